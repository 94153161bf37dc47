/*
 * Holds typed handles to the thirteen views of the code login layout plus the view model variable,
 * all supplied once by a subclass constructor. The subclass must implement setViewModel, which is
 * where mViewModel gets written, while getViewModel only reads it back. inflate and bind are the
 * entry points: the parent-less inflate forwards to the parent-taking one with a null parent and
 * no attach, and both use DataBindingUtil's default component.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;

/**
 * Typed handles to the views of login_activity_login_code, and its view model variable.
 */
public abstract class LoginActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText accountEdit;

  /**
   * Typed as plain View, so callers need a cast for any widget-specific method.
   */
  @NonNull
  public final View pwdLogin;

  @NonNull
  public final TextView register;

  @NonNull
  public final LinearLayout serverContent;

  @NonNull
  public final TextView tvModuleTextHint;

  @NonNull
  public final TextView tvPrivide;

  @NonNull
  public final TextView tvServer;

  @Bindable
  protected LoginViewModel mViewModel;

  protected LoginActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode,
      CheckBox check,
      EditText passwordEdit,
      LinearLayout containerLayout,
      TextView getCode,
      TextView loginButton,
      EditText accountEdit,
      View pwdLogin,
      TextView register,
      LinearLayout serverContent,
      TextView tvModuleTextHint,
      TextView tvPrivide,
      TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.check = check;
    this.passwordEdit = passwordEdit;
    this.containerLayout = containerLayout;
    this.getCode = getCode;
    this.loginButton = loginButton;
    this.accountEdit = accountEdit;
    this.pwdLogin = pwdLogin;
    this.register = register;
    this.serverContent = serverContent;
    this.tvModuleTextHint = tvModuleTextHint;
    this.tvPrivide = tvPrivide;
    this.tvServer = tvServer;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LoginActivityLoginCodeBinding>inflateInternal(inflater, R.layout.login_activity_login_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginActivityLoginCodeBinding bind(@NonNull View view) {
    // The cast expects the view to come from login_activity_login_code; bind resolves its binding
    // by that layout id.
    return (LoginActivityLoginCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity_login_code);
  }
}
