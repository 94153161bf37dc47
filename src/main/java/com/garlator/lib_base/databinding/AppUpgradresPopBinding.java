/*
 * Holds typed references to the four child views of the app_upgradres_pop layout (a close
 * ImageView and three TextViews) and offers static factories that either bind an already inflated
 * view or inflate the layout. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to a deprecated variant that takes one, so every route ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.app_upgradres_pop. The concrete subclass
 * decides which inflated view goes into each field through this constructor.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class AppUpgradresPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView upgradeNowText;

  @NonNull
  public final TextView versionText;

  /**
   * The views arrive already cast; _localFieldCount tells the base class how many observable
   * fields to track, and AppUpgradresPopBindingImpl passes 0.
   */
  public AppUpgradresPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, TextView reminderText, TextView upgradeNowText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.reminderText = reminderText;
    this.upgradeNowText = upgradeNowText;
    this.versionText = versionText;
  }

  public static AppUpgradresPopBinding bindView(@NonNull View view) {
    // Expects a view that was inflated from app_upgradres_pop and wraps it using the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpgradresPopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AppUpgradresPopBinding)bind(component, view, R.layout.app_upgradres_pop);
  }

  @NonNull
  public static AppUpgradresPopBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppUpgradresPopBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged, so when it is true the inflated view is added to root,
    // which must then be non-null; when false, root only supplies layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppUpgradresPopBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppUpgradresPopBinding)inflateInternal(inflater, R.layout.app_upgradres_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppUpgradresPopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until it is added somewhere.
    return (AppUpgradresPopBinding)inflateInternal(inflater, R.layout.app_upgradres_pop, null, false, component);
  }
}
