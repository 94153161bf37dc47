/*
 * Wraps the me_purchase_and_gift_record_item layout, exposing one image view and five text views
 * as final fields. Static inflate methods create the view hierarchy and return the binding for it,
 * while static bind methods wrap a hierarchy that already exists. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the ones that take
 * it, so both paths end in ViewDataBinding.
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
 * Typed binding for me_purchase_and_gift_record_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class MePurchaseAndGiftRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView friendNickName;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView insertTime;

  @NonNull
  public final android.widget.TextView orderId;

  @NonNull
  public final android.widget.TextView subjectName;

  @NonNull
  public final android.widget.TextView totalFee;

  /**
   * Parameter order must match the slot order the subclass casts from; swapping two TextView
   * parameters would still compile but mislabel the fields.
   */
  protected MePurchaseAndGiftRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView friendNickName,
      android.widget.ImageView img,
      android.widget.TextView insertTime,
      android.widget.TextView orderId,
      android.widget.TextView subjectName,
      android.widget.TextView totalFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendNickName = friendNickName;
    this.img = img;
    this.insertTime = insertTime;
    this.orderId = orderId;
    this.subjectName = subjectName;
    this.totalFee = totalFee;
  }

  @NonNull
  public static MePurchaseAndGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any DataBindingComponent set as default through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MePurchaseAndGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MePurchaseAndGiftRecordItemBinding>inflateInternal(inflater, R.layout.me_purchase_and_gift_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static MePurchaseAndGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MePurchaseAndGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<MePurchaseAndGiftRecordItemBinding>inflateInternal(inflater, R.layout.me_purchase_and_gift_record_item, null, false, component);
  }

  public static MePurchaseAndGiftRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MePurchaseAndGiftRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MePurchaseAndGiftRecordItemBinding)bind(component, view, R.layout.me_purchase_and_gift_record_item);
  }
}
