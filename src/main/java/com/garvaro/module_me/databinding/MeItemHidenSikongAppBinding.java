/*
 * Holds the icon, app-name text and plain view of the me_item_hiden_sikong_app layout, and offers
 * static ways to get such a binding. The inflate overloads without a component fetch
 * DataBindingUtil's default component and pass it to the matching overload that takes one, which
 * inflates the layout. bind does the same for a view that is already inflated. The fields are
 * final and are set once, in the constructor, by the subclass that located the views.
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
 * Typed binding for me_item_hiden_sikong_app: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeItemHidenSikongAppBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivModule;

  @NonNull
  public final android.widget.TextView tvModuleAppName;

  @NonNull
  public final android.view.View vModule;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as given,
   * so a null view here becomes a null field.
   */
  protected MeItemHidenSikongAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivModule,
      android.widget.TextView tvModuleAppName,
      android.view.View vModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModule = ivModule;
    this.tvModuleAppName = tvModuleAppName;
    this.vModule = vModule;
  }

  @NonNull
  public static MeItemHidenSikongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemHidenSikongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeItemHidenSikongAppBinding>inflateInternal(inflater, R.layout.me_item_hiden_sikong_app, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemHidenSikongAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemHidenSikongAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<MeItemHidenSikongAppBinding>inflateInternal(inflater, R.layout.me_item_hiden_sikong_app, null, false, component);
  }

  public static MeItemHidenSikongAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemHidenSikongAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeItemHidenSikongAppBinding)bind(component, view, R.layout.me_item_hiden_sikong_app);
  }
}
