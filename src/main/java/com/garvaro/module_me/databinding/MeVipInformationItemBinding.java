/*
 * Holds the views of the me_vip_information_item layout, four text views and a LinearLayout, as
 * final fields, and offers static methods that return a binding for that layout. The inflate forms
 * build a new hierarchy, with or without a parent, while the bind forms wrap an existing one. Each
 * form lacking a component argument forwards DataBindingUtil's default component to the form that
 * takes it.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_vip_information_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeVipInformationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final TextView vTypename;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before storing the
   * five views in parameter order.
   */
  protected MeVipInformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView originPrice, TextView recommend, LinearLayout rootLayout, TextView vPrice, TextView vTypename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originPrice = originPrice;
    this.recommend = recommend;
    this.rootLayout = rootLayout;
    this.vPrice = vPrice;
    this.vTypename = vTypename;
  }

  @NonNull
  public static MeVipInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeVipInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; when attachToRoot is true the layout is also
    // added to root.
    return ViewDataBinding.<MeVipInformationItemBinding>inflateInternal(inflater, R.layout.me_vip_information_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeVipInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeVipInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeVipInformationItemBinding>inflateInternal(inflater, R.layout.me_vip_information_item, null, false, component);
  }

  public static MeVipInformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and the cast assumes the view was inflated from
   * me_vip_information_item.
   */
  @Deprecated
  public static MeVipInformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeVipInformationItemBinding)bind(component, view, R.layout.me_vip_information_item);
  }
}
