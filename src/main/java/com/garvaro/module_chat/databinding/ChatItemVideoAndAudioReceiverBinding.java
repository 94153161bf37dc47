/*
 * Declares typed references to the views of chat_item_video_and_audio_receiver, plus static
 * factories that inflate or bind that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those overloads pass
 * the layout id to inflateInternal or ViewDataBinding.bind and cast the result. The final view
 * fields are set once in the constructor, in its parameter order, by whichever subclass located
 * them.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;
import com.coorchice.library.SuperTextView;

public abstract class ChatItemVideoAndAudioReceiverBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView decryptTx;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView content;

  /**
   * Nullable unlike the other fields: ChatItemVideoAndAudioReceiverBindingImpl passes null here,
   * while the Sw600dp variant passes a TextView. Callers must check this field before use.
   */
  @Nullable
  public final TextView warning;

  @NonNull
  public final TextView time;

  /**
   * _localFieldCount is the number of observed fields; both Impl classes in this package pass 0.
   * The view arguments must come in exactly this order.
   */
  public ChatItemVideoAndAudioReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView decryptTx, ImageFilterView avatar, ProgressBar progressBar,
      TextView content, TextView warning, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decryptTx = decryptTx;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.content = content;
    this.warning = warning;
    this.time = time;
  }

  @NonNull
  public static ChatItemVideoAndAudioReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatItemVideoAndAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-null parent with attachToParent false: the parent supplies layout parameters only, and
    // the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemVideoAndAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // chat_item_video_and_audio_receiver.
    return (ChatItemVideoAndAudioReceiverBinding)ViewDataBinding.<ChatItemVideoAndAudioReceiverBinding>inflateInternal(inflater, R.layout.chat_item_video_and_audio_receiver, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ChatItemVideoAndAudioReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root with no parent layout parameters.
    return (ChatItemVideoAndAudioReceiverBinding)ViewDataBinding.<ChatItemVideoAndAudioReceiverBinding>inflateInternal(inflater, R.layout.chat_item_video_and_audio_receiver, null, false, component);
  }

  public static ChatItemVideoAndAudioReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemVideoAndAudioReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of chat_item_video_and_audio_receiver.
    return (ChatItemVideoAndAudioReceiverBinding)bind(component, view, R.layout.chat_item_video_and_audio_receiver);
  }
}
