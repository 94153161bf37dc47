/*
 * Declares the views of the digital password check layout as final fields of an abstract data
 * binding that concrete subclasses fill in. The static inflate and bind methods pass
 * R.layout.activity_check_digital_password to ViewDataBinding and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Fields are assigned
 * once, after the superclass constructor records the component, root and field count.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.R;

public abstract class ActivityCheckDigitalPasswordBinding extends ViewDataBinding {
  /**
   * The six cricleImg fields refer to the six image views with ids cricle_img1 through
   * cricle_img6.
   */
  @NonNull
  public final ImageView cricleImg1;

  @NonNull
  public final ImageView cricleImg2;

  @NonNull
  public final ImageView cricleImg3;

  @NonNull
  public final ImageView cricleImg4;

  @NonNull
  public final ImageView cricleImg5;

  @NonNull
  public final ImageView cricleImg6;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvModuleForgetPwd;

  @NonNull
  public final TextView tvModuleInputPwd;

  @NonNull
  public final TextView tvModuleWelcomeSikong;

  /**
   * The superclass is constructed before any view field is assigned.
   */
  public ActivityCheckDigitalPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cricleImg1, ImageView cricleImg2, ImageView cricleImg3,
      ImageView cricleImg4, ImageView cricleImg5, ImageView cricleImg6, LinearLayout llInfo,
      RecyclerView recyclerView, TextView tvModuleForgetPwd, TextView tvModuleInputPwd,
      TextView tvModuleWelcomeSikong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cricleImg1 = cricleImg1;
    this.cricleImg2 = cricleImg2;
    this.cricleImg3 = cricleImg3;
    this.cricleImg4 = cricleImg4;
    this.cricleImg5 = cricleImg5;
    this.cricleImg6 = cricleImg6;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.tvModuleForgetPwd = tvModuleForgetPwd;
    this.tvModuleInputPwd = tvModuleInputPwd;
    this.tvModuleWelcomeSikong = tvModuleWelcomeSikong;
  }

  @NonNull
  public static ActivityCheckDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because the parent is null and attach is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_digital_password, null, false, component);
  }

  @NonNull
  public static ActivityCheckDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckDigitalPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding still wraps the
    // layout's own views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_digital_password, root, attachToRoot, component);
  }

  public static ActivityCheckDigitalPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckDigitalPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityCheckDigitalPasswordBinding)bind(component, view, R.layout.activity_check_digital_password);
  }
}
