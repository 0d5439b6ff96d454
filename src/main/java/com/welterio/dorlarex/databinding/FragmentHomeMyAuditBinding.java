/*
 * Binds the fragment_home_my_audit layout, a NestedScrollView root with six required children, to
 * public final fields: five TextViews and one LinearLayout. inflate creates the tree, optionally
 * attaches it to a parent, then calls bind. bind looks up each child in a fixed order and builds
 * the binding only when all six are found; the first id that yields null ends the search and
 * becomes part of the thrown message.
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

/**
 * A view binding class for the layout file {@code fragment_home_my_audit.xml}
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>Inflate a new view hierarchy: {@link #inflate(android.view.LayoutInflater,
 *       android.view.ViewGroup, boolean)}.
 *   <li>Create a new instance with a pre-existing view: {@link #bind(android.view.View)}.
 * </ul>
 */
public final class FragmentHomeMyAuditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUsLayout;

  @NonNull
  public final TextView goICP;

  @NonNull
  public final TextView helpAndFeedbackLayout;

  @NonNull
  public final TextView privacyPolicyLayout;

  /**
   * The only LinearLayout among the six children; a view of the wrong type under any of these ids
   * fails with ClassCastException at its lookup rather than with the missing-view error.
   */
  @NonNull
  public final LinearLayout profileItemOne;

  @NonNull
  public final TextView userServiceAgreementLayout;

  private FragmentHomeMyAuditBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutUsLayout, @NonNull TextView goICP,
      @NonNull TextView helpAndFeedbackLayout, @NonNull TextView privacyPolicyLayout,
      @NonNull LinearLayout profileItemOne, @NonNull TextView userServiceAgreementLayout) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.goICP = goICP;
    this.helpAndFeedbackLayout = helpAndFeedbackLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.profileItemOne = profileItemOne;
    this.userServiceAgreementLayout = userServiceAgreementLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape layout params; attachment follows
    // separately, and with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_my_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyAuditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The search order is about_us_layout, goICP, help_and_feedback_layout, privacy_policy_layout,
    // profile_item_one, user_service_agreement_layout. If profile_item_one is absent, the last
    // lookup is skipped and id names profile_item_one.
    missingId: {
      id = R.id.about_us_layout;
      TextView aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.goICP;
      TextView goICP = rootView.findViewById(id);
      if (goICP == null) {
        break missingId;
      }

      id = R.id.help_and_feedback_layout;
      TextView helpAndFeedbackLayout = rootView.findViewById(id);
      if (helpAndFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      TextView privacyPolicyLayout = rootView.findViewById(id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.profile_item_one;
      LinearLayout profileItemOne = rootView.findViewById(id);
      if (profileItemOne == null) {
        break missingId;
      }

      id = R.id.user_service_agreement_layout;
      TextView userServiceAgreementLayout = rootView.findViewById(id);
      if (userServiceAgreementLayout == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast requires the layout's
      // top-level element to be a NestedScrollView.
      return new FragmentHomeMyAuditBinding((NestedScrollView) rootView, aboutUsLayout, goICP,
          helpAndFeedbackLayout, privacyPolicyLayout, profileItemOne, userServiceAgreementLayout);
    }
    // Only one id is ever named, even when several views are missing, because the block exits at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
