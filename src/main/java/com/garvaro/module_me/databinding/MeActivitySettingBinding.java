/*
 * Holds typed references to the fourteen views of the me_activity_setting layout, including a
 * CardView and a TitleBar from the com.hjq.bar library. A concrete subclass locates the views and
 * passes them to the constructor, which stores each one in a public final field. The static
 * inflate overloads create the tree from me_activity_setting, and bind(View) wraps a tree that
 * already exists. The no-component overloads forward DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdModulePhone;

  @NonNull
  public final RelativeLayout emailSetting;

  @NonNull
  public final TextView isSecurityQuestion;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final RelativeLayout rlModuleAboutUs;

  @NonNull
  public final RelativeLayout rlModulePwdSet;

  @NonNull
  public final RelativeLayout safetyCenter;

  @NonNull
  public final LinearLayout securityQuestionLin;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLogout;

  /**
   * modulePwdLayout, engineLayout and engineNameText come last in the constructor's parameters, so
   * a subclass must pass them after tvLogout, in this order.
   */
  @NonNull
  public final android.widget.RelativeLayout modulePwdLayout;

  @NonNull
  public final android.widget.RelativeLayout engineLayout;

  @NonNull
  public final android.widget.TextView engineNameText;

  /**
   * The parameter order and the assignment order differ: the last three parameters are stored
   * first. That changes nothing, because each assignment is independent, but callers must follow
   * the parameter list, not the field list.
   */
  protected MeActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdModulePhone, RelativeLayout emailSetting, TextView isSecurityQuestion,
      TextView phone, LinearLayout phoneLayout, RelativeLayout rlModuleAboutUs,
      RelativeLayout rlModulePwdSet, RelativeLayout safetyCenter, LinearLayout securityQuestionLin,
      TitleBar titleBar, TextView tvLogout,
      android.widget.RelativeLayout modulePwdLayout,
      android.widget.RelativeLayout engineLayout,
      android.widget.TextView engineNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modulePwdLayout = modulePwdLayout;
    this.engineLayout = engineLayout;
    this.engineNameText = engineNameText;
    this.cdModulePhone = cdModulePhone;
    this.emailSetting = emailSetting;
    this.isSecurityQuestion = isSecurityQuestion;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.rlModuleAboutUs = rlModuleAboutUs;
    this.rlModulePwdSet = rlModulePwdSet;
    this.safetyCenter = safetyCenter;
    this.securityQuestionLin = securityQuestionLin;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root; with false, root only
    // lends layout parameters to the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the top view gets no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<MeActivitySettingBinding>inflateInternal(inflater, R.layout.me_activity_setting, null, false, component);
  }

  /**
   * Use this form when the view tree already exists; the library's result is cast to this layout's
   * binding type.
   */
  public static MeActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivitySettingBinding)bind(component, view, R.layout.me_activity_setting);
  }
}
