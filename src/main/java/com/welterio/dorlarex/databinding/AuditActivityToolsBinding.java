/*
 * Binds the tools layout: inflate builds the tree from it, and bind resolves seven children by id,
 * namely the back image, three LinearLayout sections, the title bar, its title and a plain view.
 * Bind then wraps them with the NestedScrollView root. Lookups run in a fixed order, and the first
 * absent id stops binding with a NullPointerException that names it. An instance comes only from
 * bind, so every public field of a binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

public final class AuditActivityToolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * bmiMeaningLayout, bodyFatMeaningLayout and measurementLayout are each assigned as
   * LinearLayout. If the layout declares another view class under one of these ids, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bmiMeaningLayout;

  @NonNull
  public final LinearLayout bodyFatMeaningLayout;

  @NonNull
  public final LinearLayout measurementLayout;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private AuditActivityToolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout bmiMeaningLayout,
      @NonNull LinearLayout bodyFatMeaningLayout, @NonNull LinearLayout measurementLayout,
      @NonNull ConstraintLayout myTitle, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bmiMeaningLayout = bmiMeaningLayout;
    this.bodyFatMeaningLayout = bodyFatMeaningLayout;
    this.measurementLayout = measurementLayout;
    this.myTitle = myTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Adding to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.audit_activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. For example, if measurement_layout is missing, the loop never reaches my_title.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bmi_meaning_layout;
      LinearLayout bmiMeaningLayout = rootView.findViewById(id);
      if (bmiMeaningLayout == null) {
        break missingId;
      }

      id = R.id.body_fat_meaning_layout;
      LinearLayout bodyFatMeaningLayout = rootView.findViewById(id);
      if (bodyFatMeaningLayout == null) {
        break missingId;
      }

      id = R.id.measurement_layout;
      LinearLayout measurementLayout = rootView.findViewById(id);
      if (measurementLayout == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must really be a NestedScrollView, or this cast throws ClassCastException.
      return new AuditActivityToolsBinding((NestedScrollView) rootView, backImg, bmiMeaningLayout,
          bodyFatMeaningLayout, measurementLayout, myTitle, title, view);
    }
    // getResourceName turns the stored numeric id into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
