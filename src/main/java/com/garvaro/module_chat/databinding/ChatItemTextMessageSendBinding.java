/*
 * Declares typed references to the views of chat_item_text_message_send, plus static entry points
 * that create a binding for that layout. Each inflate or bind overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload.
 * That overload hands the layout id to inflateInternal or ViewDataBinding.bind. The view fields
 * are final and are assigned once, by the constructor, from views that the subclasses find in the
 * inflated tree.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

public abstract class ChatItemTextMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendFail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModuleWarningLanguageFromAddFriend;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; both Impl classes in
   * this package pass 0. The view arguments must arrive in exactly this order.
   */
  public ChatItemTextMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivUser, ProgressBar progressBar, ImageView sendFail, TextView tvContent,
      TextView tvModuleWarningLanguageFromAddFriend, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.progressBar = progressBar;
    this.sendFail = sendFail;
    this.tvContent = tvContent;
    this.tvModuleWarningLanguageFromAddFriend = tvModuleWarningLanguageFromAddFriend;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ChatItemTextMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemTextMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false with a non-null parent means the parent only supplies layout
    // parameters; the caller adds the root later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemTextMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.chat_item_text_message_send.
    return (ChatItemTextMessageSendBinding)ViewDataBinding.<ChatItemTextMessageSendBinding>inflateInternal(inflater, R.layout.chat_item_text_message_send, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemTextMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the root detached and without parent layout parameters.
    return (ChatItemTextMessageSendBinding)ViewDataBinding.<ChatItemTextMessageSendBinding>inflateInternal(inflater, R.layout.chat_item_text_message_send, null, false, component);
  }

  public static ChatItemTextMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemTextMessageSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a chat_item_text_message_send layout.
    return (ChatItemTextMessageSendBinding)bind(component, view, R.layout.chat_item_text_message_send);
  }
}
