/*
 * Binding for the country-code screen layout. It holds final references to a back RelativeLayout,
 * the country RecyclerView and the title FrameLayout. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.login_activity_country_code. The bind overloads
 * have the data binding lookup build a binding for an existing view of that layout. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent. The class is abstract and declares no
 * variables, so a subclass supplies the binding lifecycle.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;

public abstract class LoginActivityCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * The three views are fixed once here; the subclass decides which bindings-array slot feeds each
   * one.
   */
  public LoginActivityCountryCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backLayout, RecyclerView countryList,
      FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.countryList = countryList;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static LoginActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout params
    // from it.
    return ViewDataBinding.<LoginActivityCountryCodeBinding>inflateInternal(inflater, R.layout.login_activity_country_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<LoginActivityCountryCodeBinding>inflateInternal(inflater, R.layout.login_activity_country_code, null, false, component);
  }

  public static LoginActivityCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityCountryCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class the lookup builds, so the cast relies on that id
    // mapping to this class.
    return (LoginActivityCountryCodeBinding)bind(component, view, R.layout.login_activity_country_code);
  }
}
