/*
 * Gives typed access to five views of the me_activity_change_password_type layout: a FrameLayout,
 * a RelativeLayout, two TextViews and a RecyclerView. Each inflate overload that lacks a component
 * fetches DataBindingUtil's default one and delegates to its sibling. The sibling passes the
 * layout resource to ViewDataBinding.inflateInternal, which creates the views and returns a
 * concrete binding that is cast to this type. bind follows the same path for a view that already
 * exists.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_me.R;

public abstract class MeActivityChangePasswordTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmReplacement;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ruleSpecification;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Subclasses find the views first and pass them in. The fields are final, so these references
   * never change after construction.
   */
  public MeActivityChangePasswordTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmReplacement, RelativeLayout ivBack,
      RecyclerView recyclerView, TextView ruleSpecification, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReplacement = confirmReplacement;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.ruleSpecification = ruleSpecification;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MeActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent yet, so the
    // caller must add it to a container itself.
    return (MeActivityChangePasswordTypeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.me_activity_change_password_type, null, false, component);
  }

  @NonNull
  public static MeActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityChangePasswordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When a root is given with attachToRoot false, the root view still takes layout parameters
    // from that parent but is not added to it.
    return (MeActivityChangePasswordTypeBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.me_activity_change_password_type, root, attachToRoot, component);
  }

  public static MeActivityChangePasswordTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityChangePasswordTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the lookup is keyed by the
    // me_activity_change_password_type resource.
    return (MeActivityChangePasswordTypeBinding)bind(component, view, R.layout.me_activity_change_password_type);
  }
}
