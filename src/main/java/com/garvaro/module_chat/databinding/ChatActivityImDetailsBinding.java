/*
 * Abstract data binding class for the chat_activity_im_details layout, exposing one final field
 * per id'd view: a FrameLayout title area, a PageRefreshLayout and a RecyclerView, an
 * EmojiEditText, a Chronometer, and many ImageView, TextView and layout containers. Instances come
 * from an inflate overload, which creates the views from the layout resource, or from bind, which
 * wraps a view tree that already exists. Both routes pass through ViewDataBinding with this layout
 * id. The concrete ChatActivityImDetailsBindingImpl looks the views up by slot and feeds them to
 * the protected constructor in its parameter order, so fields and arguments have to be reordered
 * together.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_chat.R;
import com.drake.brv.PageRefreshLayout;
import com.vanniktech.emoji.EmojiEditText;

public abstract class ChatActivityImDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Android's Chronometer only counts after start() is called on it.
   */
  @NonNull
  public final Chronometer cModule;

  @NonNull
  public final EmojiEditText eetContent;

  @NonNull
  public final LinearLayout emailDisconnection;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivDestroy;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivEncrypt;

  @NonNull
  public final ImageView ivModuleCancelSending;

  @NonNull
  public final ImageView ivModuleChronometer;

  @NonNull
  public final ImageView ivModuleVoice;

  @NonNull
  public final ImageView ivPickImage;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llMoreHandle;

  /**
   * Holds the layout's root view; the Impl passes slot 0 here instead of keeping a separate root
   * field.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView reconnection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlModuleVoice;

  @NonNull
  public final RelativeLayout rlModuleVoiceCancel;

  @NonNull
  public final LinearLayout rlModuleVoiceChornometer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvModuleCountdown;

  @NonNull
  public final TextView tvModuleVioce;

  @NonNull
  public final TextView tvModuleVoiceCountdown;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Arguments are assigned by position, so the Impl must pass all 32 views in exactly this order;
   * swapping two views of the same type would still compile but bind the wrong views.
   */
  protected ChatActivityImDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, Chronometer cModule,
      EmojiEditText eetContent, LinearLayout emailDisconnection, RelativeLayout ivBack,
      ImageView ivDestroy, ImageView ivEmoji, ImageView ivEncrypt, ImageView ivModuleCancelSending,
      ImageView ivModuleChronometer, ImageView ivModuleVoice, ImageView ivPickImage, View line,
      LinearLayout llAlbum, LinearLayout llFile, LinearLayout llMoreHandle, RelativeLayout main,
      PageRefreshLayout page, TextView reconnection, RecyclerView recyclerView,
      RelativeLayout rlModuleVoice, RelativeLayout rlModuleVoiceCancel,
      LinearLayout rlModuleVoiceChornometer, TextView title, FrameLayout titleLayout,
      TextView tvModuleCountdown, TextView tvModuleVioce, TextView tvModuleVoiceCountdown,
      TextView tvSend, TextView buyTime, LinearLayout llAudio, LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cModule = cModule;
    this.eetContent = eetContent;
    this.emailDisconnection = emailDisconnection;
    this.ivBack = ivBack;
    this.ivDestroy = ivDestroy;
    this.ivEmoji = ivEmoji;
    this.ivEncrypt = ivEncrypt;
    this.ivModuleCancelSending = ivModuleCancelSending;
    this.ivModuleChronometer = ivModuleChronometer;
    this.ivModuleVoice = ivModuleVoice;
    this.ivPickImage = ivPickImage;
    this.line = line;
    this.llAlbum = llAlbum;
    this.llFile = llFile;
    this.llMoreHandle = llMoreHandle;
    this.main = main;
    this.page = page;
    this.reconnection = reconnection;
    this.recyclerView = recyclerView;
    this.rlModuleVoice = rlModuleVoice;
    this.rlModuleVoiceCancel = rlModuleVoiceCancel;
    this.rlModuleVoiceChornometer = rlModuleVoiceChornometer;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvModuleCountdown = tvModuleCountdown;
    this.tvModuleVioce = tvModuleVioce;
    this.tvModuleVoiceCountdown = tvModuleVoiceCountdown;
    this.tvSend = tvSend;
    this.buyTime = buyTime;
    this.llAudio = llAudio;
    this.llVideo = llVideo;
  }

  @NonNull
  public static ChatActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same route as the other overloads, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ChatActivityImDetailsBinding>inflateInternal(inflater, R.layout.chat_activity_im_details, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivityImDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are ignored.
    return ViewDataBinding.<ChatActivityImDetailsBinding>inflateInternal(inflater, R.layout.chat_activity_im_details, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  public static ChatActivityImDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatActivityImDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view that is the root of a chat_activity_im_details inflation, because
    // the lookup is keyed by this layout id.
    return (ChatActivityImDetailsBinding)bind(component, view, R.layout.chat_activity_im_details);
  }
}
