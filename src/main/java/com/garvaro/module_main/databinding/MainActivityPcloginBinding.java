/*
 * Holds the three views of the main_activity_pclogin layout and offers inflate and bind factories
 * that resolve to a concrete implementation. The inflate overloads without a component use
 * DataBindingUtil's default, and each ends in inflateInternal with this layout id. The bind
 * overloads cast the result of the inherited lookup for that same id.
 */
package com.garvaro.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_main.R;

public abstract class MainActivityPcloginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llModuleDelete;

  @NonNull
  public final TextView tvModuleLogin;

  @NonNull
  public final TextView tvModuleLoginCancel;

  /**
   * Views must arrive already cast to their declared types. The base class is set up with the
   * component, root and observed-field count before the views are stored.
   */
  public MainActivityPcloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llModuleDelete, TextView tvModuleLogin, TextView tvModuleLoginCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llModuleDelete = llModuleDelete;
    this.tvModuleLogin = tvModuleLogin;
    this.tvModuleLoginCancel = tvModuleLoginCancel;
  }

  @NonNull
  public static MainActivityPcloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityPcloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return the root detached, leaving placement to the
    // caller.
    return ViewDataBinding.<MainActivityPcloginBinding>inflateInternal(inflater, R.layout.main_activity_pclogin, null, false, component);
  }

  @NonNull
  public static MainActivityPcloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityPcloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, viewGroup only supplies layout parameters for the root.
    return ViewDataBinding.<MainActivityPcloginBinding>inflateInternal(inflater, R.layout.main_activity_pclogin, viewGroup, attachToParent, component);
  }

  public static MainActivityPcloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityPcloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from main_activity_pclogin.
    return (MainActivityPcloginBinding)bind(component, view, R.layout.main_activity_pclogin);
  }
}
