package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

/**
 * Typed binding for login_activity_login_code: one field per view the code uses, passed in by the subclass.
 */
public abstract class LoginActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.EditText code;

  @NonNull
  public final android.widget.LinearLayout containerLayout;

  @NonNull
  public final android.widget.TextView tvPasswordLogin;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final android.widget.EditText phone;

  @NonNull
  public final android.view.View viewDivider;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.LinearLayout llServer;

  @NonNull
  public final android.widget.TextView tvModuleTextHint;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvServer;

  protected LoginActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvArea,
      android.widget.CheckBox cbAgreement,
      android.widget.EditText code,
      android.widget.LinearLayout containerLayout,
      android.widget.TextView tvPasswordLogin,
      android.widget.TextView tvRegister,
      android.widget.EditText phone,
      android.view.View viewDivider,
      android.widget.TextView tvSendCode,
      android.widget.LinearLayout llServer,
      android.widget.TextView tvModuleTextHint,
      android.widget.TextView tvPrivacy,
      android.widget.TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.cbAgreement = cbAgreement;
    this.code = code;
    this.containerLayout = containerLayout;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.phone = phone;
    this.viewDivider = viewDivider;
    this.tvSendCode = tvSendCode;
    this.llServer = llServer;
    this.tvModuleTextHint = tvModuleTextHint;
    this.tvPrivacy = tvPrivacy;
    this.tvServer = tvServer;
  }

  @Bindable
  protected LoginViewModel mViewModel;

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, null, false, component);
  }

  public static LoginActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityLoginCodeBinding)bind(component, view, R.layout.login_activity_login_code);
  }
}
