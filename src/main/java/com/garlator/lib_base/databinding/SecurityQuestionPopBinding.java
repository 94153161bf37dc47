/*
 * Binds the security_question_pop layout. inflate creates the detached view tree, adds it to a
 * parent if asked, and passes the root to bind. bind resolves an answer field and four text views
 * by id in a fixed order. The resulting binding holds the LinearLayout root plus those five views;
 * if any lookup fails, no binding is created and a NullPointerException names the first absent id.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlator.lib_base.R;

public final class SecurityQuestionPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView verify;

  public SecurityQuestionPopBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull TextView cancel, @NonNull TextView contact, @NonNull TextView question,
      @NonNull TextView verify) {
    this.rootView = rootView;
    this.answer = answer;
    this.cancel = cancel;
    this.contact = contact;
    this.question = question;
    this.verify = verify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityQuestionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityQuestionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens next through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.security_question_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityQuestionPopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run answer, cancel, contact, question, verify. The first one that returns null exits
    // the block, leaving id set to that view, so the error reports only the earliest absent view
    // even when later ones are absent too.
    missingId: {
      id = R.id.answer;
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.verify;
      TextView verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      return new SecurityQuestionPopBinding((LinearLayout) rootView, answer, cancel, contact,
          question, verify);
    }
    // The numeric id is turned into its resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
