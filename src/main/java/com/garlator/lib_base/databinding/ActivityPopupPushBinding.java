/*
 * Declares the data-binding base type for the popup-push layout. It exposes no view fields, so
 * callers reach the layout only through the root. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_popup_push layout ID. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class ActivityPopupPushBinding extends ViewDataBinding {
  /**
   * There are no view arguments; only the component, the root and the local field count reach
   * ViewDataBinding.
   */
  public ActivityPopupPushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which layout is built; the component argument only chooses the binding
    // component handed to the new binding.
    return ViewDataBinding.<ActivityPopupPushBinding>inflateInternal(inflater, R.layout.activity_popup_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityPopupPushBinding>inflateInternal(inflater, R.layout.activity_popup_push, null, false, component);
  }

  public static ActivityPopupPushBinding bind(@NonNull View view) {
    // This binds with the default component and otherwise behaves like the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind works on view with this layout ID, and its ViewDataBinding result is cast
    // to this type.
    return (ActivityPopupPushBinding)bind(component, view, R.layout.activity_popup_push);
  }
}
