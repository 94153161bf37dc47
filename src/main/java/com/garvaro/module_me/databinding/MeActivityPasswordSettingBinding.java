/*
 * Declares the views of the password setting screen that callers use by field: two
 * RelativeLayouts, a LinearLayout, a title bar and a TextView. Subclasses pass the views in, and
 * the constructor only stores them. The static inflate and bind overloads create a binding for
 * R.layout.me_activity_password_setting or attach one to an existing view. They use
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityPasswordSettingBinding extends ViewDataBinding {
  /**
   * Filled from R.id.rl_digital_password in both subclasses, so the field name does not match the
   * layout id.
   */
  @NonNull
  public final RelativeLayout digitalPasswordLayout;

  /**
   * Filled from R.id.rl_gesture_password in both subclasses.
   */
  @NonNull
  public final RelativeLayout gesturePasswordLayout;

  /**
   * A LinearLayout filled from R.id.rl_password_input_time, despite the rl prefix on that id.
   */
  @NonNull
  public final LinearLayout passwordInputTimeLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModuleTime;

  /**
   * Parameters are in alphabetical order of field name. A subclass must cast each array slot to
   * the type in that position, or construction fails with ClassCastException.
   */
  public MeActivityPasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout digitalPasswordLayout,
      RelativeLayout gesturePasswordLayout, LinearLayout passwordInputTimeLayout,
      TitleBar titleBar, TextView tvModuleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalPasswordLayout = digitalPasswordLayout;
    this.gesturePasswordLayout = gesturePasswordLayout;
    this.passwordInputTimeLayout = passwordInputTimeLayout;
    this.titleBar = titleBar;
    this.tvModuleTime = tvModuleTime;
  }

  @NonNull
  public static MeActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root comes back detached.
    return inflateInternal(inflater, R.layout.me_activity_password_setting, null, false, component);
  }

  @NonNull
  public static MeActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the view is not added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.me_activity_password_setting, parent, attachToParent, component);
  }

  public static MeActivityPasswordSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPasswordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and narrows the library's return type.
    return (MeActivityPasswordSettingBinding)bind(component, view, R.layout.me_activity_password_setting);
  }
}
