/*
 * Abstract base holding seven views of the layout for a received text message, for use with the
 * data-binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout resource. bind goes through the library's lookup for the same resource. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;
import com.coorchice.library.SuperTextView;

public abstract class ChatItemTextMessageReceiverBinding extends ViewDataBinding {

  @NonNull
  public final SuperTextView decryptTx;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout topUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleWarningLanguageFromAddFriend;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is passed to the superclass, which sizes its table of observed fields from
   * it; the views are stored without null checks.
   */
  public ChatItemTextMessageReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView decryptTx, ImageFilterView ivUser,
      ProgressBar progressBar, LinearLayout topUp, TextView tvContent, TextView tvModuleWarningLanguageFromAddFriend,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decryptTx = decryptTx;
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.topUp = topUp;
    this.tvContent = tvContent;
    this.tvModuleWarningLanguageFromAddFriend = tvModuleWarningLanguageFromAddFriend;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatItemTextMessageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemTextMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component overload, so every inflate path shares one library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemTextMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_text_message_receiver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatItemTextMessageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.chat_item_text_message_receiver, null, false, component);
  }

  public static ChatItemTextMessageReceiverBinding bind(@NonNull View view) {
    // Passes the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemTextMessageReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view and layout id is of
    // another class.
    return (ChatItemTextMessageReceiverBinding)bind(component, view, R.layout.chat_item_text_message_receiver);
  }
}
