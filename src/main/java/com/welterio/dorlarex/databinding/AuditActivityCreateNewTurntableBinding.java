/*
 * Binds the turntable creation layout to typed references: inflate builds the view tree from that
 * layout and passes its root to bind. Bind finds twelve child views by id in a fixed order and
 * either returns a binding that holds them all or throws on the first one that is missing. The six
 * option fields and titleInput are EditText inputs, check and backImg are image views, and getRoot
 * yields the scrolling container. The private constructor leaves bind as the only way to get an
 * instance, so no field of a returned binding is null.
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

public final class AuditActivityCreateNewTurntableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout myTitle;

  /**
   * option1 through option6 are separate fields rather than an array, so code that works on all
   * six must gather them itself.
   */
  @NonNull
  public final EditText option1;

  @NonNull
  public final EditText option2;

  @NonNull
  public final EditText option3;

  @NonNull
  public final EditText option4;

  @NonNull
  public final EditText option5;

  @NonNull
  public final EditText option6;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final View view;

  private AuditActivityCreateNewTurntableBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backImg, @NonNull ImageView check, @NonNull ConstraintLayout myTitle,
      @NonNull EditText option1, @NonNull EditText option2, @NonNull EditText option3,
      @NonNull EditText option4, @NonNull EditText option5, @NonNull EditText option6,
      @NonNull TextView title, @NonNull EditText titleInput, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.check = check;
    this.myTitle = myTitle;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.title = title;
    this.titleInput = titleInput;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityCreateNewTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root with no parent: no layout params are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityCreateNewTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // Attaching happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.audit_activity_create_new_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityCreateNewTurntableBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A lookup that returns null breaks out of this labeled block, and id still holds the id just
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      // These ids are spelled option1 to option6 with no underscore, unlike ids such as back_img,
      // and a lookup fails unless the layout uses exactly these names.
      id = R.id.option1;
      EditText option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      EditText option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      EditText option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      EditText option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      EditText option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      EditText option6 = rootView.findViewById(id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // titleInput is checked after title, so if both are absent the error names title.
      id = R.id.titleInput;
      EditText titleInput = rootView.findViewById(id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // If the given root is not a NestedScrollView, this cast throws ClassCastException after all
      // twelve lookups have succeeded.
      return new AuditActivityCreateNewTurntableBinding((NestedScrollView) rootView, backImg, check,
          myTitle, option1, option2, option3, option4, option5, option6, title, titleInput, view);
    }
    // For example, if titleInput were the first absent view, the exception text would end with the
    // resource name that getResourceName returns for R.id.titleInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
