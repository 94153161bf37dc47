/*
 * Abstract data binding class for the chat_activity_full_text_and_img layout, holding direct
 * references to its title bar, scroll view, text view and image view. Callers get an instance from
 * an inflate overload, which creates the views from the layout resource, or from bind, which wraps
 * a view tree that already exists. Every overload ends in ViewDataBinding with this layout id and
 * a binding component. The concrete ChatActivityFullTextAndImgBindingImpl looks the views up and
 * hands them to the protected constructor.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;
import com.hjq.bar.TitleBar;

public abstract class ChatActivityFullTextAndImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ScrollView nsvContent;

  @NonNull
  public final TitleBar tabLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ChatActivityFullTextAndImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, ScrollView nsvContent, TitleBar tabLayout,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.nsvContent = nsvContent;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatActivityFullTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivityFullTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ChatActivityFullTextAndImgBinding>inflateInternal(inflater, R.layout.chat_activity_full_text_and_img, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityFullTextAndImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivityFullTextAndImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are ignored.
    return ViewDataBinding.<ChatActivityFullTextAndImgBinding>inflateInternal(inflater, R.layout.chat_activity_full_text_and_img, null, false, component);
  }

  public static ChatActivityFullTextAndImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatActivityFullTextAndImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated chat_activity_full_text_and_img layout, because the
    // binding is looked up by this layout id.
    return (ChatActivityFullTextAndImgBinding)bind(component, view, R.layout.chat_activity_full_text_and_img);
  }
}
