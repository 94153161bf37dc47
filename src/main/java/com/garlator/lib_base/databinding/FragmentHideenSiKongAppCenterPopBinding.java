/*
 * Binds the fragment_hideen_si_kong_app_center_pop layout to an abstract data-binding holder that
 * exposes its image and text views. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated twin. That twin hands
 * the layout resource to ViewDataBinding.inflateInternal or bind, and those library calls create
 * the concrete binding. The constructor receives the child views already found on that path and
 * keeps them as final fields, so callers can read them as soon as a binding is returned.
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

public abstract class FragmentHideenSiKongAppCenterPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  protected FragmentHideenSiKongAppCenterPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, TextView tvContent) {
    // The binding component, root view and local field count go to the base class unchanged before
    // the two child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentHideenSiKongAppCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHideenSiKongAppCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with a non-null root and attachToRoot true
    // the inflated layout is added to root.
    return ViewDataBinding.<FragmentHideenSiKongAppCenterPopBinding>inflateInternal(inflater, R.layout.fragment_hideen_si_kong_app_center_pop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHideenSiKongAppCenterPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHideenSiKongAppCenterPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment here, so the caller must put getRoot() into a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentHideenSiKongAppCenterPopBinding>inflateInternal(inflater, R.layout.fragment_hideen_si_kong_app_center_pop, null, false, component);
  }

  @NonNull
  public static FragmentHideenSiKongAppCenterPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHideenSiKongAppCenterPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource, because bind is given only
    // this layout id to match against.
    return (FragmentHideenSiKongAppCenterPopBinding)bind(component, view, R.layout.fragment_hideen_si_kong_app_center_pop);
  }
}
