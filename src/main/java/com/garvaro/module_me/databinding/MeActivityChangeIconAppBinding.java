/*
 * Typed holder for four views of me_activity_change_icon_app: a TitleBar, one ImageView and two
 * TextViews, set once by the subclass constructor. The inflate overloads create the tree from the
 * layout and the bind overloads wrap a tree already inflated; the overloads without a component
 * use the default component.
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
 * Typed binding for me_activity_change_icon_app: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityChangeIconAppBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView changeAdd;

  @NonNull
  public final android.widget.TextView verify;

  /**
   * The subclass passes the views in the order of its slots 1 to 4, which is the order of these
   * parameters.
   */
  protected MeActivityChangeIconAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.ImageView icon,
      android.widget.TextView changeAdd,
      android.widget.TextView verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.icon = icon;
    this.changeAdd = changeAdd;
    this.verify = verify;
  }

  @NonNull
  public static MeActivityChangeIconAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and delegate, so every creation
    // path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeIconAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityChangeIconAppBinding>inflateInternal(inflater, R.layout.me_activity_change_icon_app, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityChangeIconAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityChangeIconAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent (null, false), so the caller attaches the returned root.
    return ViewDataBinding.<MeActivityChangeIconAppBinding>inflateInternal(inflater, R.layout.me_activity_change_icon_app, null, false, component);
  }

  public static MeActivityChangeIconAppBinding bind(@NonNull View view) {
    // Wraps an existing view tree of me_activity_change_icon_app using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangeIconAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityChangeIconAppBinding)bind(component, view, R.layout.me_activity_change_icon_app);
  }
}
