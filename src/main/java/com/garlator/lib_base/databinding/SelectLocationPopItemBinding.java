/*
 * Declares the data-binding form of the select_location_pop_item layout, exposing a check image,
 * the item's LinearLayout and a name text view. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.select_location_pop_item.
 * They use DataBindingUtil's default component unless a component is passed, and return the
 * concrete subclass instance through a cast.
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

public abstract class SelectLocationPopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  /**
   * The constructor parameter itemView is stored in the field itemLayout; the other views keep
   * their parameter names.
   */
  public SelectLocationPopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, LinearLayout itemView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.itemLayout = itemView;
    this.name = name;
  }

  @NonNull
  public static SelectLocationPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and attachToRoot false, so
    // the item view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLocationPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectLocationPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectLocationPopItemBinding>inflateInternal(inflater, R.layout.select_location_pop_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectLocationPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectLocationPopItemBinding>inflateInternal(inflater, R.layout.select_location_pop_item, null, false, component);
  }

  public static SelectLocationPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLocationPopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was laid out from select_location_pop_item, because the
    // layout id selects which binding class is created.
    return (SelectLocationPopItemBinding)bind(component, view, R.layout.select_location_pop_item);
  }
}
