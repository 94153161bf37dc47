/*
 * Gives typed access to the me_activity_order_record layout. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. The subclass
 * supplies six found views to the protected constructor, which keeps them as final public fields.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed binding for me_activity_order_record: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityOrderRecordBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.RelativeLayout ivBack;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.FrameLayout titleLayout;

  /**
   * Views arrive in the order the subclass casts them from its bindings array. Every parameter has
   * a distinct view type, so reordering them here without changing the subclass fails to compile
   * rather than miswiring a field.
   */
  protected MeActivityOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout ivBack,
      android.widget.LinearLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView title,
      android.widget.FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MeActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderRecordBinding>inflateInternal(inflater, R.layout.me_activity_order_record, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static MeActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderRecordBinding>inflateInternal(inflater, R.layout.me_activity_order_record, null, false, component);
  }

  public static MeActivityOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to the abstract type.
    return (MeActivityOrderRecordBinding)bind(component, view, R.layout.me_activity_order_record);
  }
}
