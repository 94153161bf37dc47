/*
 * Gives typed access to the guide screen's single ViewPager, plus the factory methods that create
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.login_activity_guide, and bind ends in ViewDataBinding.bind with the same id. The
 * overloads without a component fill in DataBindingUtil's default one. No variables are declared,
 * so callers use the binding only to reach viewPager and the root view.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvaro.module_login.R;

public abstract class LoginActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  public LoginActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityGuideBinding>inflateInternal(inflater, R.layout.login_activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<LoginActivityGuideBinding>inflateInternal(inflater, R.layout.login_activity_guide, null, false, component);
  }

  public static LoginActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_activity_guide.
    return (LoginActivityGuideBinding)bind(component, view, R.layout.login_activity_guide);
  }
}
