/*
 * Gives typed access to the me_activity_safety_center layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds the concrete subclass. The
 * subclass hands a title bar and one TextView to the protected constructor, which keeps them as
 * final public fields. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed binding for me_activity_safety_center: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivitySafetyCenterBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView unsubscribeLayout;

  protected MeActivitySafetyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView unsubscribeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.unsubscribeLayout = unsubscribeLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static MeActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySafetyCenterBinding>inflateInternal(inflater, R.layout.me_activity_safety_center, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static MeActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySafetyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySafetyCenterBinding>inflateInternal(inflater, R.layout.me_activity_safety_center, null, false, component);
  }

  /**
   * Expects a view tree inflated from this layout.
   */
  public static MeActivitySafetyCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySafetyCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to the abstract type.
    return (MeActivitySafetyCenterBinding)bind(component, view, R.layout.me_activity_safety_center);
  }
}
