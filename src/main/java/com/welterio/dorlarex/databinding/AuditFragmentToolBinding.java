/*
 * Binds the audit_fragment_tool layout, a NestedScrollView holding five required TextViews, to
 * public final fields. The inflate overloads build the tree and pass it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind checks each TextView in turn and constructs the binding
 * only when all five exist. Otherwise it throws, naming the first missing id.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

/**
 * A view binding class for the layout file {@code audit_fragment_tool.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class AuditFragmentToolBinding implements ViewBinding {
  /**
   * Held as a NestedScrollView so that getRoot can return it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bmiDetails;

  @NonNull
  public final TextView bmiHealthMonitor;

  @NonNull
  public final TextView bodyFat;

  @NonNull
  public final TextView measureHips;

  @NonNull
  public final TextView tvTips;

  private AuditFragmentToolBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bmiDetails, @NonNull TextView bmiHealthMonitor, @NonNull TextView bodyFat,
      @NonNull TextView measureHips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bmiDetails = bmiDetails;
    this.bmiHealthMonitor = bmiHealthMonitor;
    this.bodyFat = bodyFat;
    this.measureHips = measureHips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done by hand, so bind receives the
    // same root view whether or not it was added to parent.
    View root = inflater.inflate(R.layout.audit_fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFragmentToolBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Example: if bmi_details exists but bmi_health_monitor does not, the block exits at the
    // second lookup, body_fat onward are never searched, and id still holds bmi_health_monitor.
    missingId: {
      id = R.id.bmi_details;
      TextView bmiDetails = rootView.findViewById(id);
      if (bmiDetails == null) {
        break missingId;
      }

      id = R.id.bmi_health_monitor;
      TextView bmiHealthMonitor = rootView.findViewById(id);
      if (bmiHealthMonitor == null) {
        break missingId;
      }

      id = R.id.body_fat;
      TextView bodyFat = rootView.findViewById(id);
      if (bodyFat == null) {
        break missingId;
      }

      id = R.id.measure_hips;
      TextView measureHips = rootView.findViewById(id);
      if (measureHips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the top-level element itself, not a child, to be a NestedScrollView; a view
      // of another type holding these ids would throw ClassCastException here.
      return new AuditFragmentToolBinding((NestedScrollView) rootView, bmiDetails,
          bmiHealthMonitor, bodyFat, measureHips, tvTips);
    }
    // getResourceName turns the id that failed into a readable name for the message, so only the
    // first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
