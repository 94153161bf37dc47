/*
 * Exposes the fifteen named views of the me_activity_email_login layout as final fields, so
 * activity code can read the username and password EditTexts and the serverImap CheckBox, and can
 * attach listeners to the TextViews and ImageView. The constructor receives the views in
 * alphabetical order of field name, not in layout order, and stores each one unchanged.
 * inflateView builds a fresh tree from the layout, and bindView wraps an existing root. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to one that takes a component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHelpLink;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout cdModulePhone;

  @NonNull
  public final LinearLayout cdModuleTuxingCode;

  @NonNull
  public final EditText emailPassword;

  @NonNull
  public final EditText emailUsername;

  @NonNull
  public final LinearLayout llModuleCb;

  @NonNull
  public final ImageView passwordOperation;

  @NonNull
  public final RelativeLayout rlModuleEyesAffirm;

  @NonNull
  public final CheckBox serverImap;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModuleEmailCompanyName;

  @NonNull
  public final TextView tvModuleNeverHint;

  @NonNull
  public final TextView tvModulePhone;

  @NonNull
  public final TextView tvModuleTuxingCode;

  /**
   * The argument order must match the parameter list exactly: two TextViews lead, so a subclass
   * that swaps btnHelpLink and btnLogin compiles but puts the wrong view in each field.
   */
  public MeActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelpLink, TextView btnLogin, LinearLayout cdModulePhone,
      LinearLayout cdModuleTuxingCode, EditText emailPassword, EditText emailUsername,
      LinearLayout llModuleCb, ImageView passwordOperation, RelativeLayout rlModuleEyesAffirm,
      CheckBox serverImap, TitleBar titleBar, TextView tvModuleEmailCompanyName,
      TextView tvModuleNeverHint, TextView tvModulePhone, TextView tvModuleTuxingCode) {
    // The base class gets the root and the observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelpLink = btnHelpLink;
    this.btnLogin = btnLogin;
    this.cdModulePhone = cdModulePhone;
    this.cdModuleTuxingCode = cdModuleTuxingCode;
    this.emailPassword = emailPassword;
    this.emailUsername = emailUsername;
    this.llModuleCb = llModuleCb;
    this.passwordOperation = passwordOperation;
    this.rlModuleEyesAffirm = rlModuleEyesAffirm;
    this.serverImap = serverImap;
    this.titleBar = titleBar;
    this.tvModuleEmailCompanyName = tvModuleEmailCompanyName;
    this.tvModuleNeverHint = tvModuleNeverHint;
    this.tvModulePhone = tvModulePhone;
    this.tvModuleTuxingCode = tvModuleTuxingCode;
  }

  @NonNull
  public static MeActivityEmailLoginBinding inflateView(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeActivityEmailLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent, which must then be
    // non-null.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityEmailLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates the me_activity_email_login layout and returns its binding typed as this class.
    return ViewDataBinding.<MeActivityEmailLoginBinding>inflateInternal(inflater, R.layout.me_activity_email_login, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MeActivityEmailLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is created detached and its layout_ attributes
    // are not turned into LayoutParams.
    return ViewDataBinding.<MeActivityEmailLoginBinding>inflateInternal(inflater, R.layout.me_activity_email_login, null, false, bindingComponent);
  }

  public static MeActivityEmailLoginBinding bindView(@NonNull View view) {
    // Uses the default component, then falls through to the deprecated overload.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityEmailLoginBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the base ViewDataBinding returned by bind to this class.
    return (MeActivityEmailLoginBinding)bind(bindingComponent, view, R.layout.me_activity_email_login);
  }
}
