/*
 * View binding for the ask_question_pop layout: it keeps the root LinearLayout plus the close
 * icon, question EditText and submit TextView. inflateView and inflateViewWithParent inflate the
 * layout and then call bindView, which looks up each required child by id and builds the object
 * only when all three are found. A missing child ends in a NullPointerException naming the
 * resource, so a layout change that drops or renames one of these ids fails at bind time.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class AskQuestionPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final TextView submitButton;

  public AskQuestionPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull EditText questionInput, @NonNull TextView submitButton) {
    this.rootLayout = rootView;
    this.closeIcon = closeIcon;
    this.questionInput = questionInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AskQuestionPopBinding bindView(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found; for example, if close and et_question exist but submit does not, id
    // equals R.id.submit when the block exits.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText questionInput = ViewBindings.findChildViewById(rootView, id);
      if (questionInput == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException here.
      return new AskQuestionPopBinding((LinearLayout) rootView, closeIcon, questionInput,
          submitButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AskQuestionPopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static AskQuestionPopBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params; attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ask_question_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }
}
