/*
 * Abstract binding type for the switch engine layout. It holds nine views as final fields: four
 * ImageViews, four RelativeLayouts and a title bar. The subclass finds each view by id and passes
 * it to the constructor in a fixed order. The static inflate and bind overloads route through
 * ViewDataBinding with R.layout.me_activity_switch_engine. The overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Typed binding for me_activity_switch_engine: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivitySwitchEngineBinding extends ViewDataBinding {
  /**
   * updateSystem, updateIjkplayer, updateExoPlayer and updateAliyunPlayer are the four ImageViews,
   * filled from bindings[1] through bindings[4].
   */
  @NonNull
  public final android.widget.ImageView updateSystem;

  @NonNull
  public final android.widget.ImageView updateIjkplayer;

  @NonNull
  public final android.widget.ImageView updateExoPlayer;

  @NonNull
  public final android.widget.ImageView updateAliyunPlayer;

  /**
   * rlUpdateSystem through rlUpdateAliyunPlayer are the four RelativeLayouts, filled from
   * bindings[5] through bindings[8]; each one shares its suffix with one of the ImageView fields.
   */
  @NonNull
  public final android.widget.RelativeLayout rlUpdateSystem;

  @NonNull
  public final android.widget.RelativeLayout rlUpdateIjkplayer;

  @NonNull
  public final android.widget.RelativeLayout rlUpdateExoPlayer;

  @NonNull
  public final android.widget.RelativeLayout rlUpdateAliyunPlayer;

  /**
   * The subclass fills this field from bindings[9], the last mapped index.
   */
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  /**
   * Several parameters share a type, so swapping two ImageViews or two RelativeLayouts would still
   * compile but put views in the wrong fields. The argument order must therefore match the order
   * the subclass reads its bindings array.
   */
  protected MeActivitySwitchEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView updateSystem,
      android.widget.ImageView updateIjkplayer,
      android.widget.ImageView updateExoPlayer,
      android.widget.ImageView updateAliyunPlayer,
      android.widget.RelativeLayout rlUpdateSystem,
      android.widget.RelativeLayout rlUpdateIjkplayer,
      android.widget.RelativeLayout rlUpdateExoPlayer,
      android.widget.RelativeLayout rlUpdateAliyunPlayer,
      com.hjq.bar.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateSystem = updateSystem;
    this.updateIjkplayer = updateIjkplayer;
    this.updateExoPlayer = updateExoPlayer;
    this.updateAliyunPlayer = updateAliyunPlayer;
    this.rlUpdateSystem = rlUpdateSystem;
    this.rlUpdateIjkplayer = rlUpdateIjkplayer;
    this.rlUpdateExoPlayer = rlUpdateExoPlayer;
    this.rlUpdateAliyunPlayer = rlUpdateAliyunPlayer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MeActivitySwitchEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated overload with the default component, so the layout
    // is inflated the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySwitchEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned detached, and root only supplies
    // layout params.
    return ViewDataBinding.<MeActivitySwitchEngineBinding>inflateInternal(inflater, R.layout.me_activity_switch_engine, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySwitchEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySwitchEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root's layout attributes are not resolved against a container.
    return ViewDataBinding.<MeActivitySwitchEngineBinding>inflateInternal(inflater, R.layout.me_activity_switch_engine, null, false, component);
  }

  public static MeActivitySwitchEngineBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySwitchEngineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from me_activity_switch_engine.
    return (MeActivitySwitchEngineBinding)bind(component, view, R.layout.me_activity_switch_engine);
  }
}
