/*
 * Declares the data-binding type for the order_record_item layout with three TextViews (payment
 * time, subject name, total fee); the concrete subclass supplies the binding logic. Every inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind with this layout's ID.
 * Where the caller gives no component, DataBindingUtil's default component is used.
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

public abstract class OrderRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final TextView subjectName;

  @NonNull
  public final TextView totalFee;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public OrderRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentTime, TextView subjectName, TextView totalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentTime = paymentTime;
    this.subjectName = subjectName;
    this.totalFee = totalFee;
  }

  @NonNull
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's attachToRoot through unchanged, unlike the view-binding classes in this
    // package that inflate detached and attach by hand.
    return ViewDataBinding.<OrderRecordItemBinding>inflateInternal(inflater, R.layout.order_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderRecordItemBinding>inflateInternal(inflater, R.layout.order_record_item, null, false, component);
  }

  public static OrderRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRecordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the implementation by the layout ID; the cast assumes the view
    // was inflated from order_record_item.
    return (OrderRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.order_record_item);
  }
}
