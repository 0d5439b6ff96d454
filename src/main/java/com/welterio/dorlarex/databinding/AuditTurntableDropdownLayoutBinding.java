package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

/**
 * A view binding class for the layout file {@code audit_turntable_dropdown_layout.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class AuditTurntableDropdownLayoutBinding implements ViewBinding {
  /**
   * The root itself is the RadioGroup, so the buttons below are found under it and no separate
   * group field exists.
   */
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbOptionOne;

  @NonNull
  public final RadioButton rbOptionThree;

  @NonNull
  public final RadioButton rbOptionTwo;

  private AuditTurntableDropdownLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rbOptionOne, @NonNull RadioButton rbOptionThree,
      @NonNull RadioButton rbOptionTwo) {
    this.rootView = rootView;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionThree = rbOptionThree;
    this.rbOptionTwo = rbOptionTwo;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditTurntableDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditTurntableDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added manually when asked. If attachToParent is
    // true and parent is null, this throws a NullPointerException.
    View root = inflater.inflate(R.layout.audit_turntable_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditTurntableDropdownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The fields are checked in order one, three, two. This order decides which id is reported
    // when more than one is missing.
    missingId: {
      id = R.id.rb_option_one;
      RadioButton rbOptionOne = rootView.findViewById(id);
      if (rbOptionOne == null) {
        break missingId;
      }

      id = R.id.rb_option_three;
      RadioButton rbOptionThree = rootView.findViewById(id);
      if (rbOptionThree == null) {
        break missingId;
      }

      id = R.id.rb_option_two;
      RadioButton rbOptionTwo = rootView.findViewById(id);
      if (rbOptionTwo == null) {
        break missingId;
      }

      // The root must be a RadioGroup. Any other root view type makes this cast throw after the
      // buttons were found.
      return new AuditTurntableDropdownLayoutBinding((RadioGroup) rootView, rbOptionOne,
          rbOptionThree, rbOptionTwo);
    }
    // This runs only after a break. It turns the first missing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
