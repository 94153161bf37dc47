/*
 * Binds the layout for a sent photo message, exposing five required views of its LinearLayout
 * root, including a ProgressBar and a send_fail image. inflate builds the tree and passes it to
 * bind. bind looks up the ids in a fixed order and throws a NullPointerException naming the first
 * one absent. It returns a binding only when every field is non-null.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_chat.R;

public final class ChatItemPhotoMessageSendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views without checks; only bind ensures they are all present.
   */
  public ChatItemPhotoMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivContent, @NonNull ImageFilterView ivUser,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendFail, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.sendFail = sendFail;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPhotoMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPhotoMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for addView; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.chat_item_photo_message_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPhotoMessageSendBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return and reaches the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.iv_content;
      ImageFilterView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // If both progressBar and send_fail are missing, progressBar is reported, because it is
      // checked first.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_fail;
      ImageView sendFail = ViewBindings.findChildViewById(rootView, id);
      if (sendFail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException.
      return new ChatItemPhotoMessageSendBinding((LinearLayout) rootView, ivContent, ivUser,
          progressBar, sendFail, tvTime);
    }
    // Reports the resource name of the last id tried, which is the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
