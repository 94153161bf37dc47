/*
 * Gives typed access to the four text views of the me_notification_list_item layout. Callers get
 * an instance through inflate, which builds the layout, or through bind, which wraps a view
 * already built. The forms without a component argument supply DataBindingUtil's default component
 * and delegate to the forms that take one. Fields are final, so the views cannot be swapped after
 * construction.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_notification_list_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeNotificationListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView keyword;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The four text views arrive in the order the subclass casts them from its slots, and each is
   * assigned to the matching field.
   */
  protected MeNotificationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView keyword,
      android.widget.TextView time,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.keyword = keyword;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static MeNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot then has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeNotificationListItemBinding>inflateInternal(inflater, R.layout.me_notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeNotificationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeNotificationListItemBinding>inflateInternal(inflater, R.layout.me_notification_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static MeNotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeNotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeNotificationListItemBinding)bind(component, view, R.layout.me_notification_list_item);
  }
}
