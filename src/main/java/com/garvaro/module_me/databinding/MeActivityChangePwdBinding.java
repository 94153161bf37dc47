/*
 * Holds typed references to eleven views of the me_activity_change_pwd layout, among them four
 * EditTexts and a TitleBar. It also exposes a ChangePwdViewModel property for the layout's
 * bindings. The views are stored once at construction, while the view model is set later through
 * the abstract setViewModel and read back through getViewModel. Each inflate or bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with the me_activity_change_pwd resource,
 * using DataBindingUtil's default component when none is given.
 */
package com.garvaro.module_me.databinding;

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

import com.garvaro.module_me.R;
import com.garvaro.module_me.setting.ChangePwdViewModel;
import com.hjq.bar.TitleBar;

public abstract class MeActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final TextView tvOldPasswordLabel;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayout llPasswordContainer;

  @NonNull
  public final ImageView ivToggleVisibility;

  @NonNull
  public final TextView tvNewPasswordLabel;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etHint;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  public ChangePwdViewModel mViewModel;

  /**
   * Arguments must follow this exact order. The four EditTexts, three TextViews and two ImageViews
   * share types, so a swapped argument still compiles but wires the wrong view to a field.
   */
  public MeActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackIcon, EditText etOldPassword, TextView tvOldPasswordLabel,
      EditText etNewPassword, LinearLayout llPasswordContainer, ImageView ivToggleVisibility,
      TextView tvNewPasswordLabel, TextView tvConfirmPasswordLabel, EditText etConfirmPassword,
      EditText etHint, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackIcon = ivBackIcon;
    this.etOldPassword = etOldPassword;
    this.tvOldPasswordLabel = tvOldPasswordLabel;
    this.etNewPassword = etNewPassword;
    this.llPasswordContainer = llPasswordContainer;
    this.ivToggleVisibility = ivToggleVisibility;
    this.tvNewPasswordLabel = tvNewPasswordLabel;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.etConfirmPassword = etConfirmPassword;
    this.etHint = etHint;
    this.titleBar = titleBar;
  }

  /**
   * Each concrete binding decides how the view model is stored and how the views are refreshed
   * after it changes.
   */
  public abstract void setViewModel(@Nullable ChangePwdViewModel viewModel);

  @Nullable
  public ChangePwdViewModel getViewModel() {
    // May be null if no view model has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the overload that does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return (MeActivityChangePwdBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.me_activity_change_pwd, null, false, component);
  }

  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout parameters without adding the view to
    // that root.
    return (MeActivityChangePwdBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.me_activity_change_pwd, root, attachToRoot, component);
  }

  public static MeActivityChangePwdBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangePwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from the me_activity_change_pwd resource.
    return (MeActivityChangePwdBinding)bind(component, view, R.layout.me_activity_change_pwd);
  }
}
