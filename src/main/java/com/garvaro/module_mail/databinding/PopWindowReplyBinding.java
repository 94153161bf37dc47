/*
 * Binds the reply pop-up layout's three text options (reply all, cancel, send) to typed fields for
 * the screen that shows the menu. Both inflate overloads inflate the pop_window_reply layout and
 * pass the root to bind, which looks up each child by ID and throws if any is absent, so a
 * returned binding always has every field non-null.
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
 * 回复的popwindow
 */
public final class PopWindowReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mailDialogItemReplyAll;

  @NonNull
  public final TextView mailDialogItemReplyCancel;

  @NonNull
  public final TextView mailDialogItemReplySend;

  private PopWindowReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailDialogItemReplyAll, @NonNull TextView mailDialogItemReplyCancel,
      @NonNull TextView mailDialogItemReplySend) {
    this.rootView = rootView;
    this.mailDialogItemReplyAll = mailDialogItemReplyAll;
    this.mailDialogItemReplyCancel = mailDialogItemReplyCancel;
    this.mailDialogItemReplySend = mailDialogItemReplySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; adding it separately keeps
    // the returned root the inflated view itself.
    View root = inflater.inflate(R.layout.pop_window_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for the error path: every failed lookup breaks out
    // with id still holding the ID it was searching for.
    missingId: {
      id = R.id.mail_dialog_item_reply_all;
      TextView mailDialogItemReplyAll = ViewBindings.findChildViewById(rootView, id);
      if (mailDialogItemReplyAll == null) {
        break missingId;
      }

      id = R.id.mail_dialog_item_reply_cancel;
      TextView mailDialogItemReplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (mailDialogItemReplyCancel == null) {
        break missingId;
      }

      id = R.id.mail_dialog_item_reply_send;
      TextView mailDialogItemReplySend = ViewBindings.findChildViewById(rootView, id);
      if (mailDialogItemReplySend == null) {
        break missingId;
      }

      return new PopWindowReplyBinding((LinearLayout) rootView, mailDialogItemReplyAll,
          mailDialogItemReplyCancel, mailDialogItemReplySend);
    }
    // Resolves the failing ID to its resource name for the message; only reachable when a lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
