/*
 * Declares typed references to the views of chat_item_video_and_audio_send, including a
 * LinearLayout container, plus static factories that inflate or bind that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those overloads hand the layout id to inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. Each view field is final and is assigned
 * once, in the constructor, from arguments in its parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

public abstract class ChatItemVideoAndAudioSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendFail;

  /**
   * The only ViewGroup among the fields; it is typed as LinearLayout, so the view at that id must
   * be a LinearLayout for the subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView content;

  /**
   * Declared NonNull here, unlike the receiver binding's nullable warning field, so every subclass
   * must supply a view for it.
   */
  @NonNull
  public final TextView warning;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The seven views must
   * arrive in this exact order, and contentContainer comes before content.
   */
  public ChatItemVideoAndAudioSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView avatar, ProgressBar progressBar, ImageView sendFail,
      LinearLayout contentContainer, TextView content, TextView warning, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.sendFail = sendFail;
    this.contentContainer = contentContainer;
    this.content = content;
    this.warning = warning;
    this.time = time;
  }

  @NonNull
  public static ChatItemVideoAndAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemVideoAndAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-null parent with attachToParent false: the parent supplies layout parameters only, and
    // the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemVideoAndAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // chat_item_video_and_audio_send.
    return (ChatItemVideoAndAudioSendBinding)ViewDataBinding.<ChatItemVideoAndAudioSendBinding>inflateInternal(inflater, R.layout.chat_item_video_and_audio_send, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemVideoAndAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate a detached root without parent layout parameters.
    return (ChatItemVideoAndAudioSendBinding)ViewDataBinding.<ChatItemVideoAndAudioSendBinding>inflateInternal(inflater, R.layout.chat_item_video_and_audio_send, null, false, component);
  }

  public static ChatItemVideoAndAudioSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemVideoAndAudioSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of chat_item_video_and_audio_send.
    return (ChatItemVideoAndAudioSendBinding)bind(component, view, R.layout.chat_item_video_and_audio_send);
  }
}
