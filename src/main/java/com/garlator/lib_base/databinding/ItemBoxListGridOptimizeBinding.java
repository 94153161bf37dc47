/*
 * Declares typed handles for the nine views of the item_box_list_grid_optimize layout on top of
 * the data-binding base class. It also offers static factories that either inflate that layout or
 * bind a view that is already inflated. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one, so
 * all creation passes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. The fields are set once in the constructor, which the two subclasses in
 * this package call with views taken from their mapped bindings array.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.coorchice.library.SuperTextView;

public abstract class ItemBoxListGridOptimizeBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView duration;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final ImageView lockhead;

  @NonNull
  public final SuperTextView tvModuleHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * _localFieldCount goes straight to ViewDataBinding; both subclasses in this package pass 0.
   */
  public ItemBoxListGridOptimizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView duration, LinearLayout itemLayout, ImageView ivCover, ImageView ivSelect,
      ImageView ivVideoLogo, ImageView lockhead, SuperTextView tvModuleHint, TextView tvName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.itemLayout = itemLayout;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.ivVideoLogo = ivVideoLogo;
    this.lockhead = lockhead;
    this.tvModuleHint = tvModuleHint;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public static ItemBoxListGridOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no LayoutParams from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBoxListGridOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBoxListGridOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater unchanged, so with a non-null root and true the new
    // view is added to root.
    return ViewDataBinding.<ItemBoxListGridOptimizeBinding>inflateInternal(inflater, R.layout.item_box_list_grid_optimize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBoxListGridOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoxListGridOptimizeBinding>inflateInternal(inflater, R.layout.item_box_list_grid_optimize, null, false, component);
  }

  public static ItemBoxListGridOptimizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoxListGridOptimizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_box_list_grid_optimize layout.
    return (ItemBoxListGridOptimizeBinding)bind(component, view, R.layout.item_box_list_grid_optimize);
  }
}
