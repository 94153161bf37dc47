/*
 * Inflates or wraps the received voice-message row and exposes its ten child views, plus the root
 * LinearLayout, as final fields. Both inflate overloads create the row from the layout and pass it
 * to bind. bind looks up each required id under the root in a fixed order and throws as soon as
 * one is absent, so it never returns a binding with a missing view. The root is cast to
 * LinearLayout without a check, so the layout's top element must be that type. The binding keeps
 * only these view references and no other state.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * View binding for chat_item_voice_file_message_receiver: the received voice row (avatar, time, the
 * encrypted placeholder tvContent2, the voice bubble with animation, play icon, duration and unread
 * dot, and the top-up prompt).
 */
public final class ChatItemVoiceFileMessageReceiverBinding implements ViewBinding {
  /**
   * The same view that bind received and getRoot returns, so this is the row a caller adds to a
   * list or parent.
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
  public final RelativeLayout rlModuleVoice;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vModuleVoiceStatus;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that ensures each
   * one was actually found.
   */
  public ChatItemVoiceFileMessageReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull ImageView ivModuleVoiceAction,
      @NonNull ImageFilterView ivUser, @NonNull RelativeLayout rlModuleVoice,
      @NonNull RelativeLayout rlVoice, @NonNull LinearLayout topUp, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvTime, @NonNull View vModuleVoiceStatus) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.ivModuleVoiceAction = ivModuleVoiceAction;
    this.ivUser = ivUser;
    this.rlModuleVoice = rlModuleVoice;
    this.rlVoice = rlVoice;
    this.topUp = topUp;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTime = tvTime;
    this.vModuleVoiceStatus = vModuleVoiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the root in the XML are dropped until
   * the caller adds the row somewhere with its own params.
   */
  @NonNull
  public static ChatItemVoiceFileMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemVoiceFileMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's XML layout params be resolved against
    // parent without adding the row yet; the add happens just below, and only when asked.
    View root = inflater.inflate(R.layout.chat_item_voice_file_message_receiver, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemVoiceFileMessageReceiverBinding bind(@NonNull View rootView) {
    // Always holds the last id looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; reaching the
    // return inside means all ten views were found.
    missingId: {
      id = R.id.gifImageView;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // has it, which is what each check below tests.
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

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
      id = R.id.vModuleVoiceStatus;
      View vModuleVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (vModuleVoiceStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ChatItemVoiceFileMessageReceiverBinding((LinearLayout) rootView, gifImageView,
          ivModuleVoiceAction, ivUser, rlModuleVoice, rlVoice, topUp, tvContent, tvContent2, tvTime,
          vModuleVoiceStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example the tv_time entry when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
