package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;

/**
 * Typed binding for login_layout_userprotocolreminder: one field per view the code uses, passed in by the subclass.
 */
public abstract class LoginLayoutUserprotocolreminderBinding extends ViewDataBinding {
  protected LoginLayoutUserprotocolreminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutUserprotocolreminderBinding>inflateInternal(inflater, R.layout.login_layout_userprotocolreminder, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutUserprotocolreminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutUserprotocolreminderBinding>inflateInternal(inflater, R.layout.login_layout_userprotocolreminder, null, false, component);
  }

  public static LoginLayoutUserprotocolreminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLayoutUserprotocolreminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginLayoutUserprotocolreminderBinding)bind(component, view, R.layout.login_layout_userprotocolreminder);
  }
}
