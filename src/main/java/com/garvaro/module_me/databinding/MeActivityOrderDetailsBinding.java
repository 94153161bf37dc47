/*
 * Gives typed access to the me_activity_order_details layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds the concrete subclass. The
 * subclass hands thirteen found views to the protected constructor, which keeps them as final
 * public fields. The views are then reached through these fields instead of by id lookups.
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
 * Typed binding for me_activity_order_details: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view found for the matching id.
   */
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.RelativeLayout ivBack;

  /**
   * The eleven TextView fields share one type, so only the constructor's parameter order tells
   * them apart.
   */
  @NonNull
  public final android.widget.TextView outTradeNo;

  @NonNull
  public final android.widget.TextView totalFee;

  @NonNull
  public final android.widget.TextView paymentTime;

  @NonNull
  public final android.widget.TextView payMethod;

  @NonNull
  public final android.widget.TextView keyPackageLin;

  @NonNull
  public final android.widget.TextView keyPackageSubjectName;

  @NonNull
  public final android.widget.TextView startTime;

  @NonNull
  public final android.widget.TextView endTimeLin;

  @NonNull
  public final android.widget.TextView memberSubjectName;

  @NonNull
  public final android.widget.TextView packageNameLin;

  @NonNull
  public final android.widget.TextView endTime;

  /**
   * The subclass passes slots 1 to 13 of its bindings array in this order. Because eleven
   * parameters share the TextView type, swapping two would still compile and attach a field to the
   * wrong view. _localFieldCount is the number of observed fields.
   */
  protected MeActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleLayout,
      android.widget.RelativeLayout ivBack,
      android.widget.TextView outTradeNo,
      android.widget.TextView totalFee,
      android.widget.TextView paymentTime,
      android.widget.TextView payMethod,
      android.widget.TextView keyPackageLin,
      android.widget.TextView keyPackageSubjectName,
      android.widget.TextView startTime,
      android.widget.TextView endTimeLin,
      android.widget.TextView memberSubjectName,
      android.widget.TextView packageNameLin,
      android.widget.TextView endTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.outTradeNo = outTradeNo;
    this.totalFee = totalFee;
    this.paymentTime = paymentTime;
    this.payMethod = payMethod;
    this.keyPackageLin = keyPackageLin;
    this.keyPackageSubjectName = keyPackageSubjectName;
    this.startTime = startTime;
    this.endTimeLin = endTimeLin;
    this.memberSubjectName = memberSubjectName;
    this.packageNameLin = packageNameLin;
    this.endTime = endTime;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static MeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.me_activity_order_details, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach: the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static MeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.me_activity_order_details, null, false, component);
  }

  /**
   * Expects a view tree inflated from this layout.
   */
  public static MeActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it to the abstract type.
    return (MeActivityOrderDetailsBinding)bind(component, view, R.layout.me_activity_order_details);
  }
}
