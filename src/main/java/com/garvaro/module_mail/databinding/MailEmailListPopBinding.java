/*
 * Binds the mail_email_list_pop layout, whose LinearLayout root holds two TextViews,
 * read_email_text and star_email_text, using plain view binding without data binding. Both inflate
 * overloads inflate the layout without attaching it, add the root to parent themselves when asked,
 * then hand off to bind. bind finds each child by id in order and, if one is missing, throws with
 * the name of the first missing id.
 */
package com.garvaro.module_mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_mail.R;

/**
 * 邮件列表弹窗
 */
public final class MailEmailListPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView readEmailText;

  @NonNull
  public final TextView starEmailText;

  public MailEmailListPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView readEmailText, @NonNull TextView starEmailText) {
    this.rootView = rootView;
    this.container = container;
    this.readEmailText = readEmailText;
    this.starEmailText = starEmailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailEmailListPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailEmailListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that attaching happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.mail_email_list_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailEmailListPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the
    // missing view.
    missingId: {
      // The root itself is the container, so rootView and container are the same LinearLayout; a
      // root of another type fails this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.read_email_text;
      TextView readEmailText = ViewBindings.findChildViewById(rootView, id);
      if (readEmailText == null) {
        break missingId;
      }

      id = R.id.star_email_text;
      TextView starEmailText = ViewBindings.findChildViewById(rootView, id);
      if (starEmailText == null) {
        break missingId;
      }

      return new MailEmailListPopBinding((LinearLayout) rootView, container, readEmailText,
          starEmailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if star_email_text is absent, the message ends with its full resource name in the
    // form package:id/star_email_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
