/*
 * Holds the title bar, hint text and gesture container of the change-gesture-password layout as
 * final fields, filled once through the protected constructor. The static inflate overloads all
 * end in inflateInternal with R.layout.me_activity_change_gesture_pwd. The bind overloads wrap an
 * already inflated tree. Overloads without a component argument supply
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
 * Typed binding for me_activity_change_gesture_pwd: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityChangeGesturePwdBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.FrameLayout gestureLayout;

  /**
   * A subclass passes the views in slot order: title bar, hint, then gesture container. It also
   * passes the number of observable fields to track.
   */
  protected MeActivityChangeGesturePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView tvHint,
      android.widget.FrameLayout gestureLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.gestureLayout = gestureLayout;
  }

  @NonNull
  public static MeActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component. With attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<MeActivityChangeGesturePwdBinding>inflateInternal(inflater, R.layout.me_activity_change_gesture_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeGesturePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<MeActivityChangeGesturePwdBinding>inflateInternal(inflater, R.layout.me_activity_change_gesture_pwd, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from me_activity_change_gesture_pwd.
   */
  public static MeActivityChangeGesturePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that looks the binding up by this layout's id with an explicit component.
   */
  @Deprecated
  public static MeActivityChangeGesturePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityChangeGesturePwdBinding)bind(component, view, R.layout.me_activity_change_gesture_pwd);
  }
}
