/*
 * Binds the sent voice-message row: bind looks up nine required child views under the root and
 * returns them with the root LinearLayout, failing with the name of the first id it cannot find.
 * Both inflate overloads create the row from the layout and hand it to bind, so every construction
 * path goes through the same checks. Alongside the voice bubble views, this row carries
 * progressBar and sendFail, which the receiver row lacks, and it has no tvContent2, topUp or
 * status-dot view. Only the view references are kept.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvaro.module_chat.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * View binding for chat_item_voice_file_message_send: the sent voice row (avatar, time, the voice
 * bubble with its animation, play icon and duration, and the sending / failed state).
 */
public final class ChatItemVoiceFileMessageSendBinding implements ViewBinding {
  /**
   * getRoot returns this field, so whoever adds the row to a parent or list works with this exact
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ImageView ivModuleVoiceAction;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlModuleVoice;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the views as given with no null checks; only bind guarantees that every one of them
   * exists.
   */
  public ChatItemVoiceFileMessageSendBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull ImageView ivModuleVoiceAction,
      @NonNull ImageFilterView ivUser, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlModuleVoice, @NonNull RelativeLayout rlVoice,
      @NonNull ImageView sendFail, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.ivModuleVoiceAction = ivModuleVoiceAction;
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.rlModuleVoice = rlModuleVoice;
    this.rlVoice = rlVoice;
    this.sendFail = sendFail;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemVoiceFileMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceFileMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the row is added to it just below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_voice_file_message_send, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVoiceFileMessageSendBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it identifies the missing view for
    // the message.
    int id;
    // Any lookup that returns null breaks out to the throw after this block; the return inside
    // runs only when all nine views were found.
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.ivModuleVoiceAction;
      ImageView ivModuleVoiceAction = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleVoiceAction == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one, for example progressBar before send_fail.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlModuleVoice;
      RelativeLayout rlModuleVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlModuleVoice == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.send_fail;
      ImageView sendFail = ViewBindings.findChildViewById(rootView, id);
      if (sendFail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a LinearLayout.
      return new ChatItemVoiceFileMessageSendBinding((LinearLayout) rootView, gifImageView,
          ivModuleVoiceAction, ivUser, progressBar, rlModuleVoice, rlVoice, sendFail, tvContent,
          tvTime);
    }
    // Builds the message from the resource name of the failed id rather than its raw number, so
    // the log shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
