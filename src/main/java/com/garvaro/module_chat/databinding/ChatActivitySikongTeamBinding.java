/*
 * Abstract data binding class for chat_activity_sikong_team, exposing its RecyclerView and
 * TitleBar. Instances come from an inflate overload, which creates the views from the layout
 * resource, or from bind, which wraps an existing root view. Every path goes through
 * ViewDataBinding with this layout id. The concrete ChatActivitySikongTeamBindingImpl supplies the
 * two views to the protected constructor.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_chat.R;
import com.hjq.bar.TitleBar;

public abstract class ChatActivitySikongTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The Impl passes recyclerView before titleBar; both fields are final and are set only here.
   */
  protected ChatActivitySikongTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ChatActivitySikongTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivitySikongTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // adds the view itself.
    return ViewDataBinding.<ChatActivitySikongTeamBinding>inflateInternal(inflater, R.layout.chat_activity_sikong_team, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivitySikongTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatActivitySikongTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are dropped.
    return ViewDataBinding.<ChatActivitySikongTeamBinding>inflateInternal(inflater, R.layout.chat_activity_sikong_team, null, false, component);
  }

  public static ChatActivitySikongTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatActivitySikongTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of this layout's inflation.
    return (ChatActivitySikongTeamBinding)bind(component, view, R.layout.chat_activity_sikong_team);
  }
}
