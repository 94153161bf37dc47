/*
 * Declares the typed data-binding class for the chat_si_kong_team_item layout, holding its two
 * text views as final fields. A concrete subclass passes these views in through the protected
 * constructor. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * inherited bind, with this layout's id. When the caller gives no component, they pass the default
 * one from DataBindingUtil. Callers get back the abstract type, and the library picks the
 * implementation from the layout id.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_chat.R;

/**
 * Typed binding for chat_si_kong_team_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class ChatSiKongTeamItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView insertTime;

  @NonNull
  public final TextView msgContent;

  /**
   * _localFieldCount is how many observable fields the subclass tracks for change callbacks; the
   * implementation passes 0 because the layout observes nothing.
   */
  protected ChatSiKongTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView insertTime, TextView msgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insertTime = insertTime;
    this.msgContent = msgContent;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless the app installed
   * one.
   */
  @NonNull
  public static ChatSiKongTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSiKongTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the binding created for it;
    // with attachToRoot true the row is also added to root.
    return ViewDataBinding.<ChatSiKongTeamItemBinding>inflateInternal(inflater, R.layout.chat_si_kong_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatSiKongTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not applied, and the row is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatSiKongTeamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatSiKongTeamItemBinding>inflateInternal(inflater, R.layout.chat_si_kong_team_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ChatSiKongTeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSiKongTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout id, and the cast narrows it to this
    // type.
    return (ChatSiKongTeamItemBinding)bind(component, view, R.layout.chat_si_kong_team_item);
  }
}
