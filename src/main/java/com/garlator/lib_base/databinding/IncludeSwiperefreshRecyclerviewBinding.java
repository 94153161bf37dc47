/*
 * Typed binding for the include_swiperefresh_recyclerview layout, exposing its RecyclerView and
 * SwipeRefreshLayout as final fields that are set once in the constructor. Callers get an instance
 * by inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Every path therefore ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garlator.lib_base.R;

public abstract class IncludeSwiperefreshRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected, so only subclasses construct it; they supply both widgets taken from the inflated
   * view, and _localFieldCount is handed to ViewDataBinding for observed field tracking.
   */
  protected IncludeSwiperefreshRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static IncludeSwiperefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSwiperefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root the view
    // gets no layout params from a parent.
    return ViewDataBinding.<IncludeSwiperefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.include_swiperefresh_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSwiperefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSwiperefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeSwiperefreshRecyclerviewBinding>inflateInternal(inflater, R.layout.include_swiperefresh_recyclerview, null, false, component);
  }

  public static IncludeSwiperefreshRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSwiperefreshRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from include_swiperefresh_recyclerview, which
    // is why that layout id is passed along.
    return (IncludeSwiperefreshRecyclerviewBinding)bind(component, view, R.layout.include_swiperefresh_recyclerview);
  }
}
