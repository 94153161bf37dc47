/*
 * Abstract binding type for the time purchase layout, with no view fields, so it exposes only the
 * root. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.me_activity_time_purchase. The overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated forms.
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
 * Typed binding for me_activity_time_purchase: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityTimePurchaseBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected MeActivityTimePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated overload with the default component, so both
    // produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the result stays detached;
    // root may be null.
    return ViewDataBinding.<MeActivityTimePurchaseBinding>inflateInternal(inflater, R.layout.me_activity_time_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTimePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout attributes unresolved against any container.
    return ViewDataBinding.<MeActivityTimePurchaseBinding>inflateInternal(inflater, R.layout.me_activity_time_purchase, null, false, component);
  }

  public static MeActivityTimePurchaseBinding bind(@NonNull View view) {
    // The view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityTimePurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from me_activity_time_purchase.
    return (MeActivityTimePurchaseBinding)bind(component, view, R.layout.me_activity_time_purchase);
  }
}
