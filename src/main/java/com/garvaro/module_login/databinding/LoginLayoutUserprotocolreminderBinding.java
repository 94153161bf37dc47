/*
 * Abstract data-binding class holding the three TextViews of login_layout_userprotocolreminder.
 * inflate and bind go through ViewDataBinding with the default component. The subclass passes the
 * mapped views to the protected constructor, which sets each final field once.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * Typed handles to the views of login_layout_userprotocolreminder.
 */
public abstract class LoginLayoutUserprotocolreminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView consentUserPrivite;

  @NonNull
  public final TextView tvModuleHint;

  @NonNull
  public final TextView unconsentUserPrivite;

  /**
   * Argument order must match the subclass: consentUserPrivite is bindings[1], tvModuleHint is
   * bindings[2] and unconsentUserPrivite is bindings[3].
   */
  protected LoginLayoutUserprotocolreminderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView consentUserPrivite, TextView tvModuleHint, TextView unconsentUserPrivite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentUserPrivite = consentUserPrivite;
    this.tvModuleHint = tvModuleHint;
    this.unconsentUserPrivite = unconsentUserPrivite;
  }

  @NonNull
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginLayoutUserprotocolreminderBinding>inflateInternal(inflater, R.layout.login_layout_userprotocolreminder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static LoginLayoutUserprotocolreminderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from login_layout_userprotocolreminder.
    return (LoginLayoutUserprotocolreminderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_layout_userprotocolreminder);
  }
}
