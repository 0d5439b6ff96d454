/*
 * Wraps the view tree of the audit_fragment_assistant layout, whose root is a NestedScrollView,
 * and exposes fifteen of its child views as public final fields. Both inflate overloads end in
 * bind. bind finds each required child by id under the root and hands them all to the private
 * constructor, so a binding exists only once every view has been found. If any lookup fails, bind
 * throws instead, naming the first missing id in lookup order.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

/**
 * A view binding class for the layout file {@code audit_fragment_assistant.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class AuditFragmentAssistantBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and handed out through getRoot with its
   * concrete type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout blessingsLayout;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView imageDataLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  /**
   * bind finds both radio buttons below from the root, not through this group, so their lookup
   * does not depend on where they sit in the tree.
   */
  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final RadioButton rbBlessings;

  @NonNull
  public final RadioButton rbScratch;

  @NonNull
  public final LinearLayout scratchLayout;

  @NonNull
  public final TextView showAupDialog;

  @NonNull
  public final TextView tvAlreadyScratched;

  /**
   * Only bind calls this, and only after every argument has been checked non-null, so each field
   * stays non-null for the life of the binding.
   */
  private AuditFragmentAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout blessingsLayout, @NonNull LinearLayout defaultLayout,
      @NonNull ImageView imageDataLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull RadioGroup optionsGroup, @NonNull RadioButton rbBlessings,
      @NonNull RadioButton rbScratch, @NonNull LinearLayout scratchLayout,
      @NonNull TextView showAupDialog, @NonNull TextView tvAlreadyScratched) {
    this.rootView = rootView;
    this.blessingsLayout = blessingsLayout;
    this.defaultLayout = defaultLayout;
    this.imageDataLayout = imageDataLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.optionsGroup = optionsGroup;
    this.rbBlessings = rbBlessings;
    this.rbScratch = rbScratch;
    this.scratchLayout = scratchLayout;
    this.showAupDialog = showAupDialog;
    this.tvAlreadyScratched = tvAlreadyScratched;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static AuditFragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type without adding the view. Attaching happens by hand in the next step, before bind runs.
    View root = inflater.inflate(R.layout.audit_fragment_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every required id; rootView
   * itself must be a NestedScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static AuditFragmentAssistantBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the id just tried.
    // Example: if img_3 is absent, img_4 through tv_already_scratched are never searched, and the
    // message names img_3.
    missingId: {
      id = R.id.blessings_layout;
      LinearLayout blessingsLayout = rootView.findViewById(id);
      if (blessingsLayout == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.image_data_layout;
      ImageView imageDataLayout = rootView.findViewById(id);
      if (imageDataLayout == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.options_group;
      RadioGroup optionsGroup = rootView.findViewById(id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.rb_blessings;
      RadioButton rbBlessings = rootView.findViewById(id);
      if (rbBlessings == null) {
        break missingId;
      }

      id = R.id.rb_scratch;
      RadioButton rbScratch = rootView.findViewById(id);
      if (rbScratch == null) {
        break missingId;
      }

      id = R.id.scratch_layout;
      LinearLayout scratchLayout = rootView.findViewById(id);
      if (scratchLayout == null) {
        break missingId;
      }

      id = R.id.show_aup_dialog;
      TextView showAupDialog = rootView.findViewById(id);
      if (showAupDialog == null) {
        break missingId;
      }

      id = R.id.tv_already_scratched;
      TextView tvAlreadyScratched = rootView.findViewById(id);
      if (tvAlreadyScratched == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast assumes the layout's top-level
      // element is a NestedScrollView.
      return new AuditFragmentAssistantBinding((NestedScrollView) rootView, blessingsLayout,
          defaultLayout, imageDataLayout, img1, img2, img3, img4, img5, img6, optionsGroup,
          rbBlessings, rbScratch, scratchLayout, showAupDialog, tvAlreadyScratched);
    }
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
