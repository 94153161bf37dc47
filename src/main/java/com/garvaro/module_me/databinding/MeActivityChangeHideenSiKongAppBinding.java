/*
 * Typed holder for the seven views of me_activity_change_hideen_si_kong_app that the subclass
 * finds by id: a TitleBar, three ImageViews and three TextViews. Callers get an instance from
 * inflate, which creates the view tree from the layout, or from bind, which wraps a tree that
 * already exists. Each overload pair funnels into one library call with the layout id, and the
 * overloads without a component use the default component.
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
 * Typed binding for me_activity_change_hideen_si_kong_app: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityChangeHideenSiKongAppBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView appName;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView iconChange;

  @NonNull
  public final android.widget.TextView passwordChange;

  @NonNull
  public final android.widget.ImageView passwordIcon;

  @NonNull
  public final android.widget.TextView passwordType;

  /**
   * Each view reference is stored once here and the fields are final, so they cannot be swapped
   * later; _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected MeActivityChangeHideenSiKongAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView appName,
      android.widget.ImageView icon,
      android.widget.ImageView iconChange,
      android.widget.TextView passwordChange,
      android.widget.ImageView passwordIcon,
      android.widget.TextView passwordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.appName = appName;
    this.icon = icon;
    this.iconChange = iconChange;
    this.passwordChange = passwordChange;
    this.passwordIcon = passwordIcon;
    this.passwordType = passwordType;
  }

  @NonNull
  public static MeActivityChangeHideenSiKongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with attachToRoot false,
    // root still supplies the layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeHideenSiKongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangeHideenSiKongAppBinding>inflateInternal(inflater, R.layout.me_activity_change_hideen_si_kong_app, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeHideenSiKongAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeHideenSiKongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the top view gets no layout parameters from a parent and
    // the caller must attach the returned root itself.
    return ViewDataBinding.<MeActivityChangeHideenSiKongAppBinding>inflateInternal(inflater, R.layout.me_activity_change_hideen_si_kong_app, null, false, component);
  }

  public static MeActivityChangeHideenSiKongAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangeHideenSiKongAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id passed here, and the result is cast to
    // this type.
    return (MeActivityChangeHideenSiKongAppBinding)bind(component, view, R.layout.me_activity_change_hideen_si_kong_app);
  }
}
