/*
 * Binds the layout for a received photo message, holding five descendant views of its LinearLayout
 * root. inflate passes the new tree to bind, which checks the ids in order. bind throws a
 * NullPointerException naming the first missing id; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_chat.R;

public final class ChatItemPhotoMessageReceiverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivContent;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public ChatItemPhotoMessageReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivContent, @NonNull ImageFilterView ivUser,
      @NonNull LinearLayout topUp, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivUser = ivUser;
    this.topUp = topUp;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemPhotoMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemPhotoMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching happens below; passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_item_photo_message_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemPhotoMessageReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and falls through to the throw below, reporting the
    // current id.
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

      id = R.id.topUp;
      LinearLayout topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Looks up R.id.tvTime, while the file-message bindings use R.id.tv_time, so this layout
      // must declare exactly this id.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise ClassCastException.
      return new ChatItemPhotoMessageReceiverBinding((LinearLayout) rootView, ivContent, ivUser,
          topUp, tvContent, tvTime);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
