/*
 * Declares the public face of the register screen binding: one final field per named view of the
 * register layout, a bindable view model slot, and static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, and LoginActivityRegisterBindingImpl does the view lookup and value wiring.
 * Callers get an instance from a factory, give it a LoginViewModel through setViewModel, and then
 * reach views through the fields.
 */
package com.garvaro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class LoginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearPhoneButton;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView passwordToggleButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText inviteCodeEditText;

  @NonNull
  public final LinearLayout serverContentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView moduleHintText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView serverText;

  /**
   * Holds the view model last passed to setViewModel and is null until then; the subclass reads it
   * on every binding pass and every click.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass and are stored as given; _localFieldCount
   * goes to ViewDataBinding and sets how many observables the binding can watch at once.
   */
  public LoginActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearPhoneButton, EditText phoneEditText, TextView areaCodeText,
      CheckBox agreeCheckBox, EditText passwordEditText, LinearLayout rootLayout,
      ImageView passwordToggleButton, TextView getCodeButton, TextView submitButton,
      EditText codeEditText, EditText inviteCodeEditText, LinearLayout serverContentLayout,
      TitleBar titleBar, TextView moduleHintText, TextView privacyText, TextView serverText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPhoneButton = clearPhoneButton;
    this.phoneEditText = phoneEditText;
    this.areaCodeText = areaCodeText;
    this.agreeCheckBox = agreeCheckBox;
    this.passwordEditText = passwordEditText;
    this.rootLayout = rootLayout;
    this.passwordToggleButton = passwordToggleButton;
    this.getCodeButton = getCodeButton;
    this.submitButton = submitButton;
    this.codeEditText = codeEditText;
    this.inviteCodeEditText = inviteCodeEditText;
    this.serverContentLayout = serverContentLayout;
    this.titleBar = titleBar;
    this.moduleHintText = moduleHintText;
    this.privacyText = privacyText;
    this.serverText = serverText;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than binding
   * at once.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // anything and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, root must be non-null and the
    // inflated view is added to it.
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityRegisterBinding>inflateInternal(inflater, R.layout.login_activity_register, null, false, component);
  }

  public static LoginActivityRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from the register layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // register layout.
    return (LoginActivityRegisterBinding)bind(component, view, R.layout.login_activity_register);
  }
}
