/*
 * Ties the BMI monitor layout to typed view references: inflate builds the view tree from that
 * layout and hands its root to bind, which looks up nine child views by id, stops at the first one
 * that is absent, and otherwise stores them with the root in final fields. Callers reach the
 * height and weight inputs, the calculate button and the result and category text views through
 * the public fields, and display the tree through getRoot. The constructor is private, so bind is
 * the only way to get an instance, and no field of a returned binding is null.
 */
package com.welterio.dorlarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welterio.dorlarex.R;

public final class AuditActivityBmiHealthMonitorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnCalcBmi;

  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBmiResult;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final View view;

  private AuditActivityBmiHealthMonitorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull TextView btnCalcBmi, @NonNull EditText edtHeight,
      @NonNull EditText edtWeight, @NonNull ConstraintLayout myTitle, @NonNull TextView title,
      @NonNull TextView tvBmiResult, @NonNull TextView tvCategory, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnCalcBmi = btnCalcBmi;
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.myTitle = myTitle;
    this.title = title;
    this.tvBmiResult = tvBmiResult;
    this.tvCategory = tvCategory;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityBmiHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container and is not
    // attached anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityBmiHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.audit_activity_bmi_health_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityBmiHealthMonitorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup sets id before it searches, so a miss leaves this block with the failing id
    // still stored. Lookups run in the listed order: if edt_height and tv_category are both
    // absent, the message names edt_height.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_calc_bmi;
      TextView btnCalcBmi = rootView.findViewById(id);
      if (btnCalcBmi == null) {
        break missingId;
      }

      id = R.id.edt_height;
      EditText edtHeight = rootView.findViewById(id);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edt_weight;
      EditText edtWeight = rootView.findViewById(id);
      if (edtWeight == null) {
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

      id = R.id.tv_bmi_result;
      TextView tvBmiResult = rootView.findViewById(id);
      if (tvBmiResult == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Even when all nine children are found, this cast throws ClassCastException if the root
      // passed in is not a NestedScrollView.
      return new AuditActivityBmiHealthMonitorBinding((NestedScrollView) rootView, backImg,
          btnCalcBmi, edtHeight, edtWeight, myTitle, title, tvBmiResult, tvCategory, view);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
