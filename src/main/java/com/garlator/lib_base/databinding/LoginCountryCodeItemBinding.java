/*
 * Binding for one country-code list row, exposing its code and country text views. Inflation goes
 * through ViewDataBinding.inflateInternal with R.layout.login_country_code_item, either into a
 * given parent or detached. bind builds the binding for a row view already inflated from that
 * layout. Overloads lacking a component supply DataBindingUtil's default. The class is abstract,
 * leaving the binding lifecycle to its subclass.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class LoginCountryCodeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView countryText;

  /**
   * codeText comes before countryText here; the subclass must pass its array slots in this order.
   */
  public LoginCountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText, TextView countryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.countryText = countryText;
  }

  @NonNull
  public static LoginCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root at once; for list rows the parent is
    // usually given with false so only its layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginCountryCodeItemBinding>inflateInternal(inflater, R.layout.login_country_code_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginCountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout params from a container until one is attached.
    return ViewDataBinding.<LoginCountryCodeItemBinding>inflateInternal(inflater, R.layout.login_country_code_item, null, false, component);
  }

  public static LoginCountryCodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginCountryCodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the lookup builds, so the cast depends on that id
    // mapping to this class.
    return (LoginCountryCodeItemBinding)bind(component, view, R.layout.login_country_code_item);
  }
}
