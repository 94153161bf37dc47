/*
 * Declares the views of the pull settings screen for use by field: a LinearLayout llContent, four
 * RelativeLayouts rl1 to rl4, four ImageViews update1 to update4, and a title bar. The constructor
 * stores whatever views a subclass passes. The static inflate and bind overloads create or attach
 * a binding for R.layout.me_activity_pull_settings. They fall back to DataBindingUtil's default
 * component when none is supplied.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityPullSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView update1;

  @NonNull
  public final ImageView update2;

  @NonNull
  public final ImageView update3;

  @NonNull
  public final ImageView update4;

  /**
   * Parameters follow alphabetical field order, which for the numbered views is also numeric
   * order. A subclass must cast each slot to the matching type in this order.
   */
  public MeActivityPullSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, RelativeLayout rl4, TitleBar titleBar, ImageView update1,
      ImageView update2, ImageView update3, ImageView update4) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.titleBar = titleBar;
    this.update1 = update1;
    this.update2 = update2;
    this.update3 = update3;
    this.update4 = update4;
  }

  @NonNull
  public static MeActivityPullSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflateInternal(inflater, R.layout.me_activity_pull_settings, null, false, component);
  }

  @NonNull
  public static MeActivityPullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params and does not receive the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent before the binding is
    // returned.
    return inflateInternal(inflater, R.layout.me_activity_pull_settings, parent, attachToParent, component);
  }

  public static MeActivityPullSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPullSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the view and narrows the library's return type to
    // this class.
    return (MeActivityPullSettingsBinding)bind(component, view, R.layout.me_activity_pull_settings);
  }
}
