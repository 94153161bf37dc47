/*
 * Declares the splash screen binding: a single root RelativeLayout field and static factories that
 * inflate the splash layout or bind an existing view of it. The forms without a component pass
 * DataBindingUtil's default component on to the forms that take one, which call inflateInternal or
 * bind with the splash layout id.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

public abstract class LoginActivitySplashctivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, and the root layout is stored as given.
   */
  public LoginActivitySplashctivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LoginActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null and the inflated layout is added to it.
    return ViewDataBinding.<LoginActivitySplashctivityBinding>inflateInternal(inflater, R.layout.login_activity_splashctivity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivitySplashctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivitySplashctivityBinding>inflateInternal(inflater, R.layout.login_activity_splashctivity, null, false, component);
  }

  public static LoginActivitySplashctivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivitySplashctivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the splash layout and casts the result to this type.
    return (LoginActivitySplashctivityBinding)bind(component, view, R.layout.login_activity_splashctivity);
  }
}
