/*
 * Holds the four views of the call-duration-detail layout: a back container, a list, its
 * swipe-to-refresh wrapper and a title container. The fields are final and set only through the
 * protected constructor, which a subclass calls with the views it found. The inflate overloads
 * reach inflateInternal with R.layout.me_activity_call_duration_detail, the bind overloads wrap an
 * already inflated tree, and overloads without a component argument supply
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
 * Typed binding for me_activity_call_duration_detail: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityCallDurationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The SwipeRefreshLayout that wraps the list; its refresh behaviour is set up outside this
   * class.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  /**
   * The subclass passes the views in slot order 1 to 4, matching this parameter order, with a
   * local field count of 0.
   */
  protected MeActivityCallDurationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backLayout, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MeActivityCallDurationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the tree to root, while false only takes
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCallDurationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component. The three-argument overload forwards here.
    return ViewDataBinding.<MeActivityCallDurationDetailBinding>inflateInternal(inflater, R.layout.me_activity_call_duration_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityCallDurationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityCallDurationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<MeActivityCallDurationDetailBinding>inflateInternal(inflater, R.layout.me_activity_call_duration_detail, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from me_activity_call_duration_detail, because
   * the lookup is keyed by that layout id.
   */
  public static MeActivityCallDurationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityCallDurationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityCallDurationDetailBinding)bind(component, view, R.layout.me_activity_call_duration_detail);
  }
}
