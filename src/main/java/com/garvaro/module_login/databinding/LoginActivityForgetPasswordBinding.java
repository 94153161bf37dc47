/*
 * Declares the typed view handles and factory methods for the forget-password layout, and leaves
 * the work of pushing values into views to a subclass that implements setViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.login_activity_forget_password. The overloads that take no component fill in
 * DataBindingUtil's default one. Callers inflate or bind first and then hand over a
 * LoginViewModel. getViewModel returns whatever was last stored in mViewModel.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_login.R;
import com.garvaro.module_login.ui.LoginViewModel;
import com.hjq.bar.TitleBar;

/**
 * Abstract so that a concrete subclass owns the dirty-flag tracking. Each view field is final and
 * is assigned once by the constructor from views the subclass pulls out of the inflated layout.
 */
public abstract class LoginActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearPhoneIcon;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the model that the subclass's bindings and listeners read. It stays null until
   * setViewModel is called, so readers must check for null first.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments are stored as given.
   */
  public LoginActivityForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearPhoneIcon, EditText phoneInput, TextView areaCodeText,
      EditText passwordInput, LinearLayout containerLayout, ImageView eyeIcon,
      TextView getCodeButton, TextView confirmButton, EditText confirmPasswordInput,
      EditText codeInput, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPhoneIcon = clearPhoneIcon;
    this.phoneInput = phoneInput;
    this.areaCodeText = areaCodeText;
    this.passwordInput = passwordInput;
    this.containerLayout = containerLayout;
    this.eyeIcon = eyeIcon;
    this.getCodeButton = getCodeButton;
    this.confirmButton = confirmButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeInput = codeInput;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the subclass then
   * binds its default values.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the base class builds. The result is
    // cast to this type.
    return ViewDataBinding.<LoginActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // has to place it.
    return ViewDataBinding.<LoginActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.login_activity_forget_password, null, false, component);
  }

  public static LoginActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from login_activity_forget_password, the layout id passed
    // along.
    return (LoginActivityForgetPasswordBinding)bind(component, view, R.layout.login_activity_forget_password);
  }
}
