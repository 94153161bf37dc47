/*
 * Gives typed access to the me_activity_notification_list layout. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass feeds the four views it found into the protected constructor, which stores them as
 * final public fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed binding for me_activity_notification_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityNotificationListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found for the matching id.
   */
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.RelativeLayout ivBack;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes these views cast from fixed slots of its bindings array, so the parameter
   * order here and the slot order there must change together.
   */
  protected MeActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleLayout,
      android.widget.RelativeLayout ivBack,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static MeActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityNotificationListBinding>inflateInternal(inflater, R.layout.me_activity_notification_list, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static MeActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityNotificationListBinding>inflateInternal(inflater, R.layout.me_activity_notification_list, null, false, component);
  }

  public static MeActivityNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to the abstract type.
    return (MeActivityNotificationListBinding)bind(component, view, R.layout.me_activity_notification_list);
  }
}
