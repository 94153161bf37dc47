/*
 * Gives typed access to the twenty named views of the me_activity_email_service_setting layout:
 * seven EditTexts for account, password, server and port input, the RelativeLayouts that wrap
 * them, a CardView, a TitleBar, several TextViews and an ImageView. Every field is final and set
 * once by the constructor in alphabetical order of field name. inflateView creates the tree from
 * the layout, and bindView wraps an existing root. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public abstract class MeActivityEmailServiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHelpLink;

  @NonNull
  public final CardView cdModulePhone;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final RelativeLayout countPasswordLayout;

  @NonNull
  public final RelativeLayout llPort;

  @NonNull
  public final RelativeLayout llSendPort;

  @NonNull
  public final RelativeLayout llSendServer;

  @NonNull
  public final RelativeLayout llServer;

  @NonNull
  public final ImageView passwordOperation;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView recieverTitle;

  /**
   * A nested LinearLayout with its own id, separate from the binding's root view, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText tvEmailCount;

  @NonNull
  public final EditText tvEmailCountPassword;

  @NonNull
  public final TextView tvModuleLogin;

  @NonNull
  public final EditText tvPort;

  @NonNull
  public final EditText tvSendPort;

  @NonNull
  public final EditText tvSendServer;

  @NonNull
  public final EditText tvServer;

  /**
   * Takes the views in the same alphabetical order as the fields. Because several parameters share
   * the RelativeLayout or EditText type, swapping two of them compiles but leaves fields pointing
   * at the wrong views.
   */
  public MeActivityEmailServiceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHelpLink, CardView cdModulePhone,
      RelativeLayout countLayout, RelativeLayout countPasswordLayout, RelativeLayout llPort,
      RelativeLayout llSendPort, RelativeLayout llSendServer, RelativeLayout llServer,
      ImageView passwordOperation, TextView passwordText, TextView recieverTitle,
      LinearLayout rootView, TitleBar titleBar, EditText tvEmailCount, EditText tvEmailCountPassword,
      TextView tvModuleLogin, EditText tvPort, EditText tvSendPort, EditText tvSendServer,
      EditText tvServer) {
    // The root and observed-field count reach the base class first; the view fields are assigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelpLink = btnHelpLink;
    this.cdModulePhone = cdModulePhone;
    this.countLayout = countLayout;
    this.countPasswordLayout = countPasswordLayout;
    this.llPort = llPort;
    this.llSendPort = llSendPort;
    this.llSendServer = llSendServer;
    this.llServer = llServer;
    this.passwordOperation = passwordOperation;
    this.passwordText = passwordText;
    this.recieverTitle = recieverTitle;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvEmailCount = tvEmailCount;
    this.tvEmailCountPassword = tvEmailCountPassword;
    this.tvModuleLogin = tvModuleLogin;
    this.tvPort = tvPort;
    this.tvSendPort = tvSendPort;
    this.tvSendServer = tvSendServer;
    this.tvServer = tvServer;
  }

  @NonNull
  public static MeActivityEmailServiceSettingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that takes a component.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeActivityEmailServiceSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null to receive the inflated root.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityEmailServiceSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates the me_activity_email_service_setting layout and returns its binding as this type.
    return ViewDataBinding.<MeActivityEmailServiceSettingBinding>inflateInternal(inflater, R.layout.me_activity_email_service_setting, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MeActivityEmailServiceSettingBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false creates a detached tree, so the root's layout_ attributes
    // get no LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.<MeActivityEmailServiceSettingBinding>inflateInternal(inflater, R.layout.me_activity_email_service_setting, null, false, bindingComponent);
  }

  public static MeActivityEmailServiceSettingBinding bindView(@NonNull View view) {
    // Adds the default component and defers to the deprecated overload.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityEmailServiceSettingBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast narrows bind's ViewDataBinding result to this class.
    return (MeActivityEmailServiceSettingBinding)bind(bindingComponent, view, R.layout.me_activity_email_service_setting);
  }
}
