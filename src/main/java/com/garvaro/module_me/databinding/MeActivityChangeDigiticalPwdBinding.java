/*
 * Gives typed access to the eight views of the change-digit-password layout: a title bar, two
 * EditText fields, a button-like TextView, and two RelativeLayout and ImageView pairs. A subclass
 * finds these views and passes them to the protected constructor, so each final field is set once.
 * Every inflate overload ends in inflateInternal with R.layout.me_activity_change_digitical_pwd.
 * The bind overloads wrap an already inflated tree, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_activity_change_digitical_pwd: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityChangeDigiticalPwdBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.EditText etModulePwd;

  @NonNull
  public final android.widget.EditText etModulePwdAffirm;

  /**
   * Held as a TextView, matching the cast the subclass applies to slot 4.
   */
  @NonNull
  public final android.widget.TextView btnLogin;

  @NonNull
  public final android.widget.RelativeLayout rlModuleEyes;

  @NonNull
  public final android.widget.ImageView ivModuleEyes;

  @NonNull
  public final android.widget.RelativeLayout rlModuleEyesAffirm;

  @NonNull
  public final android.widget.ImageView ivModuleEyesAffirm;

  /**
   * Parameters follow slots 1 to 8 as cast by the subclass. _localFieldCount is 0 because nothing
   * is observed.
   */
  protected MeActivityChangeDigiticalPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.EditText etModulePwd,
      android.widget.EditText etModulePwdAffirm,
      android.widget.TextView btnLogin,
      android.widget.RelativeLayout rlModuleEyes,
      android.widget.ImageView ivModuleEyes,
      android.widget.RelativeLayout rlModuleEyesAffirm,
      android.widget.ImageView ivModuleEyesAffirm) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order differs from parameter order. This does not matter, because each final
    // field is set exactly once from its own argument.
    this.rlModuleEyes = rlModuleEyes;
    this.ivModuleEyes = ivModuleEyes;
    this.rlModuleEyesAffirm = rlModuleEyesAffirm;
    this.ivModuleEyesAffirm = ivModuleEyesAffirm;
    this.titleBar = titleBar;
    this.etModulePwd = etModulePwd;
    this.etModulePwdAffirm = etModulePwdAffirm;
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static MeActivityChangeDigiticalPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeDigiticalPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false only takes
    // layout parameters from root.
    return ViewDataBinding.<MeActivityChangeDigiticalPwdBinding>inflateInternal(inflater, R.layout.me_activity_change_digitical_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeDigiticalPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeDigiticalPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attaching, so the root view has no container layout parameters
    // until it is added.
    return ViewDataBinding.<MeActivityChangeDigiticalPwdBinding>inflateInternal(inflater, R.layout.me_activity_change_digitical_pwd, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from me_activity_change_digitical_pwd, because
   * the lookup uses that layout id.
   */
  public static MeActivityChangeDigiticalPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangeDigiticalPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityChangeDigiticalPwdBinding)bind(component, view, R.layout.me_activity_change_digitical_pwd);
  }
}
