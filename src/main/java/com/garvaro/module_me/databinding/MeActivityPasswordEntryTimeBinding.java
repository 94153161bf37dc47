/*
 * Declares the views of the password entry time screen that callers reach by field. There are six
 * RelativeLayouts named rlUpdateTime0S to rlUpdateTime30M, six ImageViews with matching updateWay
 * suffixes, a title bar, and the close row with its updateClose image. The constructor only stores
 * the views a subclass hands it. The static inflate and bind overloads turn a LayoutInflater or an
 * existing view into a binding for R.layout.me_activity_password_entry_time. They pass
 * DataBindingUtil's default component when the caller gives none.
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

public abstract class MeActivityPasswordEntryTimeBinding extends ViewDataBinding {
  /**
   * Filled from the view with R.id.close in both subclasses, slot 15 in the default variant and
   * slot 20 in the wide one.
   */
  @NonNull
  public final RelativeLayout close;

  /**
   * The default variant finds this view by R.id.ll_Auto_refresh_frequency. The wide variant takes
   * it from tagged slot 1 instead, so its presence does not depend on that id there.
   */
  @NonNull
  public final LinearLayout llAutoRefreshFrequency;

  /**
   * All six rlUpdateTime fields and all six updateWay fields are filled by both subclasses. They
   * differ only in which array slot each comes from.
   */
  @NonNull
  public final RelativeLayout rlUpdateTime0S;

  @NonNull
  public final RelativeLayout rlUpdateTime10M;

  @NonNull
  public final RelativeLayout rlUpdateTime1M;

  @NonNull
  public final RelativeLayout rlUpdateTime30M;

  @NonNull
  public final RelativeLayout rlUpdateTime30S;

  @NonNull
  public final RelativeLayout rlUpdateTime5M;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView updateClose;

  @NonNull
  public final ImageView updateWay0S;

  @NonNull
  public final ImageView updateWay10M;

  @NonNull
  public final ImageView updateWay1M;

  @NonNull
  public final ImageView updateWay30M;

  @NonNull
  public final ImageView updateWay30S;

  @NonNull
  public final ImageView updateWay5M;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and both subclasses
   * pass 0. The view parameters come in alphabetical order of field name, not layout order, so a
   * subclass must cast each array slot to the parameter in that position.
   */
  public MeActivityPasswordEntryTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout close, LinearLayout llAutoRefreshFrequency,
      RelativeLayout rlUpdateTime0S, RelativeLayout rlUpdateTime10M, RelativeLayout rlUpdateTime1M,
      RelativeLayout rlUpdateTime30M, RelativeLayout rlUpdateTime30S, RelativeLayout rlUpdateTime5M,
      TitleBar titleBar, ImageView updateClose, ImageView updateWay0S, ImageView updateWay10M,
      ImageView updateWay1M, ImageView updateWay30M, ImageView updateWay30S,
      ImageView updateWay5M) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llAutoRefreshFrequency = llAutoRefreshFrequency;
    this.rlUpdateTime0S = rlUpdateTime0S;
    this.rlUpdateTime10M = rlUpdateTime10M;
    this.rlUpdateTime1M = rlUpdateTime1M;
    this.rlUpdateTime30M = rlUpdateTime30M;
    this.rlUpdateTime30S = rlUpdateTime30S;
    this.rlUpdateTime5M = rlUpdateTime5M;
    this.titleBar = titleBar;
    this.updateClose = updateClose;
    this.updateWay0S = updateWay0S;
    this.updateWay10M = updateWay10M;
    this.updateWay1M = updateWay1M;
    this.updateWay30M = updateWay30M;
    this.updateWay30S = updateWay30S;
    this.updateWay5M = updateWay5M;
  }

  @NonNull
  public static MeActivityPasswordEntryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the app-wide default component, which DataBindingUtil returns as null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPasswordEntryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is returned detached and its own layout
    // params are not resolved against any container.
    return inflateInternal(inflater, R.layout.me_activity_password_entry_time, null, false, component);
  }

  @NonNull
  public static MeActivityPasswordEntryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityPasswordEntryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent. When it is false, parent
    // only supplies layout params.
    return inflateInternal(inflater, R.layout.me_activity_password_entry_time, parent, attachToParent, component);
  }

  public static MeActivityPasswordEntryTimeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPasswordEntryTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the cast
    // narrows the library's return type to this class.
    return (MeActivityPasswordEntryTimeBinding)bind(component, view, R.layout.me_activity_password_entry_time);
  }
}
