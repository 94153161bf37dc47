/*
 * Gives typed access to the me_activity_purchase_and_gift_record layout. The static inflate and
 * bind factories pass that layout id to ViewDataBinding, which builds the concrete subclass. The
 * subclass hands three found views to the protected constructor: a tab layout, a title bar and a
 * pager. The constructor keeps them as final public fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed binding for me_activity_purchase_and_gift_record: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityPurchaseAndGiftRecordBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The subclass casts slots 1 to 3 of its bindings array into these parameters in this order.
   */
  protected MeActivityPurchaseAndGiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.hjq.bar.TitleBar titleBar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static MeActivityPurchaseAndGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPurchaseAndGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityPurchaseAndGiftRecordBinding>inflateInternal(inflater, R.layout.me_activity_purchase_and_gift_record, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static MeActivityPurchaseAndGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityPurchaseAndGiftRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityPurchaseAndGiftRecordBinding>inflateInternal(inflater, R.layout.me_activity_purchase_and_gift_record, null, false, component);
  }

  public static MeActivityPurchaseAndGiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityPurchaseAndGiftRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to the abstract type.
    return (MeActivityPurchaseAndGiftRecordBinding)bind(component, view, R.layout.me_activity_purchase_and_gift_record);
  }
}
