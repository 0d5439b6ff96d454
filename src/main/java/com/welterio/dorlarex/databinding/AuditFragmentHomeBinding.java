/*
 * Binds the audit_fragment_home layout, rooted in a NestedScrollView, to five typed fields: a
 * LinearLayout, three TextViews and a SpinningWheelView from the app's utils package. The inflate
 * overloads create the tree and pass it to bind. bind looks up each child by id and either builds
 * the binding with all five views or throws for the first id it cannot find, so a returned binding
 * never holds a null field.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;
import com.welterio.dorlarex.utils.SpinningWheelView;

/**
 * A view binding class for the layout file {@code audit_fragment_home.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class AuditFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView showDropDown;

  /**
   * The generic findViewById is used here, so if the view with this id is not a SpinningWheelView,
   * the assignment fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final SpinningWheelView spinningWheel;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvEdit;

  private AuditFragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView showDropDown,
      @NonNull SpinningWheelView spinningWheel, @NonNull TextView tvCreateNew,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.showDropDown = showDropDown;
    this.spinningWheel = spinningWheel;
    this.tvCreateNew = tvCreateNew;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached afterwards only when asked,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.audit_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order buttonLayout, show_drop_down, spinningWheel, tv_create_new,
    // tv_edit, and a break leaves id on the first one that returned null.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.show_drop_down;
      TextView showDropDown = rootView.findViewById(id);
      if (showDropDown == null) {
        break missingId;
      }

      id = R.id.spinningWheel;
      SpinningWheelView spinningWheel = rootView.findViewById(id);
      if (spinningWheel == null) {
        break missingId;
      }

      id = R.id.tv_create_new;
      TextView tvCreateNew = rootView.findViewById(id);
      if (tvCreateNew == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView for this cast; only the five children are
      // checked for presence.
      return new AuditFragmentHomeBinding((NestedScrollView) rootView, buttonLayout, showDropDown,
          spinningWheel, tvCreateNew, tvEdit);
    }
    // Turns the numeric id into its resource name; for example, a missing tv_edit is reported with
    // a name in package:id/tv_edit form after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
