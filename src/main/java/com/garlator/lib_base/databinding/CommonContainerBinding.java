/*
 * Typed access to the common_container layout, whose only referenced child is a FrameLayout held
 * in containerLayout. Static factories bind an existing view or inflate the layout; those without
 * a component argument fetch DataBindingUtil's default component and forward to deprecated
 * variants that call ViewDataBinding.bind or inflateInternal with R.layout.common_container. The
 * concrete subclass the library creates supplies the FrameLayout through the constructor.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class CommonContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; containerLayout is
   * stored as given.
   */
  public CommonContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  public static CommonContainerBinding bindView(@NonNull View view) {
    // For a view already inflated from common_container, wrapped with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonContainerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonContainerBinding)bind(component, view, R.layout.common_container);
  }

  @NonNull
  public static CommonContainerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonContainerBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, which must then be non-null; false uses
    // root only for layout params.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonContainerBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonContainerBinding)inflateInternal(inflater, R.layout.common_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonContainerBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is detached with no parent-derived layout params.
    return (CommonContainerBinding)inflateInternal(inflater, R.layout.common_container, null, false, component);
  }
}
