/*
 * Exposes the title bar and list of the add-email layout as final fields, filled by a subclass
 * through the protected constructor. The static inflate overloads all reach inflateInternal with
 * R.layout.me_activity_add_email. The bind overloads attach to a tree that is already inflated.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Typed binding for me_activity_add_email: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes the views in slot order, titleBar then recyclerView, with a local field
   * count of 0.
   */
  protected MeActivityAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MeActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The overload without one forwards here using the
   * default component.
   */
  @NonNull
  @Deprecated
  public static MeActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAddEmailBinding>inflateInternal(inflater, R.layout.me_activity_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static MeActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAddEmailBinding>inflateInternal(inflater, R.layout.me_activity_add_email, null, false, component);
  }

  /**
   * Finds the binding by this layout's id, so the view should come from me_activity_add_email.
   */
  public static MeActivityAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityAddEmailBinding)bind(component, view, R.layout.me_activity_add_email);
  }
}
