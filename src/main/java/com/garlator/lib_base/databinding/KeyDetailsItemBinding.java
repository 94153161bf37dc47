/*
 * Declares the data binding type for the key details item layout, exposing three text views, and
 * routes every inflate and bind call to ViewDataBinding along with a binding component. The
 * overloads without a component supply DataBindingUtil's default, while the deprecated ones accept
 * any Object as the component. The class is abstract, so the concrete instance comes from the data
 * binding lookup for R.layout.key_details_item.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;

public abstract class KeyDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBalance;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView subject;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the three views
   * are stored as given.
   */
  public KeyDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeBalance, TextView createTime, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBalance = changeBalance;
    this.createTime = createTime;
    this.subject = subject;
  }

  @NonNull
  public static KeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static KeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, hence the
    // cast.
    return (KeyDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.key_details_item, parent, attachToParent, component);
  }

  /**
   * Inflates the layout without a parent, using the given binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static KeyDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KeyDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.key_details_item, null, false, component);
  }

  public static KeyDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as an Object.
   */
  @Deprecated
  public static KeyDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, which selects the binding
    // class for the view.
    return (KeyDetailsItemBinding)bind(component, view, R.layout.key_details_item);
  }
}
