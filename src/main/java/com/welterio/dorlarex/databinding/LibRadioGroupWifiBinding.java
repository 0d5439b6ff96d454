/*
 * Binds the lib_radio_group_wifi layout, whose root is a FrameLayout, to a RadioGroup and four
 * RadioButtons. Both inflate overloads build the tree and call bind. bind looks up each of the
 * five views from the root, builds the binding only when every one is present, and otherwise
 * throws with the resource name of the first id that was missing.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

/**
 * A view binding class for the layout file {@code lib_radio_group_wifi.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class LibRadioGroupWifiBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout so that getRoot can return the concrete type; bind casts the incoming
   * view to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAssistant;

  @NonNull
  public final RadioButton rbConnect;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbTool;

  private LibRadioGroupWifiBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAssistant, @NonNull RadioButton rbConnect, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbTool) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbAssistant = rbAssistant;
    this.rbConnect = rbConnect;
    this.rbMy = rbMy;
    this.rbTool = rbTool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibRadioGroupWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibRadioGroupWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the explicit addView below does, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lib_radio_group_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibRadioGroupWifiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Each button is searched from the root, not from radioGroup, so a button is found wherever
      // it sits under the root.
      id = R.id.rb_assistant;
      RadioButton rbAssistant = rootView.findViewById(id);
      if (rbAssistant == null) {
        break missingId;
      }

      id = R.id.rb_connect;
      RadioButton rbConnect = rootView.findViewById(id);
      if (rbConnect == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = rootView.findViewById(id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_tool;
      RadioButton rbTool = rootView.findViewById(id);
      if (rbTool == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this point; the cast fails with ClassCastException if
      // the root is not a FrameLayout.
      return new LibRadioGroupWifiBinding((FrameLayout) rootView, radioGroup, rbAssistant,
          rbConnect, rbMy, rbTool);
    }
    // id still holds the lookup that returned null; for example, a missing rb_my leaves id as
    // R.id.rb_my, and rb_tool is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
