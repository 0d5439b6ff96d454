/*
 * Binds a dialog layout whose root is a LinearLayout: inflate builds the tree and passes the root
 * to bind. Bind looks up six children in order, namely a cancel image, the dummy layout and four
 * text views for two lunar entries and two dates. It throws a NullPointerException naming the
 * first one that is absent, otherwise it returns a binding that holds them. The private
 * constructor means every instance comes from bind with all fields non-null.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

public final class AuditAuspiciousActivityDialogBinding implements ViewBinding {
  /**
   * Unlike the NestedScrollView roots bound elsewhere in this package, this root is a
   * LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * dummy is required like the other views: bind throws if the layout has no LinearLayout under
   * this id.
   */
  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final TextView lunar1;

  @NonNull
  public final TextView lunar2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunarDate;

  private AuditAuspiciousActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel, @NonNull LinearLayout dummy, @NonNull TextView lunar1,
      @NonNull TextView lunar2, @NonNull TextView tvDate, @NonNull TextView tvLunarDate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dummy = dummy;
    this.lunar1 = lunar1;
    this.lunar2 = lunar2;
    this.tvDate = tvDate;
    this.tvLunarDate = tvLunarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAuspiciousActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAuspiciousActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.audit_auspicious_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAuspiciousActivityDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message built after the
    // block.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dummy;
      LinearLayout dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      // The ids lunar_1 and lunar_2 carry an underscore, while the fields lunar1 and lunar2 do
      // not.
      id = R.id.lunar_1;
      TextView lunar1 = rootView.findViewById(id);
      if (lunar1 == null) {
        break missingId;
      }

      id = R.id.lunar_2;
      TextView lunar2 = rootView.findViewById(id);
      if (lunar2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar_date;
      TextView tvLunarDate = rootView.findViewById(id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new AuditAuspiciousActivityDialogBinding((LinearLayout) rootView, cancel, dummy,
          lunar1, lunar2, tvDate, tvLunarDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
