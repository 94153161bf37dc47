/*
 * Holds typed references to the eight views of the account-information layout and offers static
 * ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.me_activity_account_information. Every bind overload wraps a view already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, so each field is set once and then stays fixed.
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
 * Typed binding for me_activity_account_information: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView switchAccounts;

  @NonNull
  public final android.widget.ImageView ivModuleHead;

  @NonNull
  public final android.widget.TextView nickName;

  @NonNull
  public final android.widget.TextView businessCardLayout;

  @NonNull
  public final android.widget.TextView logoutButton;

  @NonNull
  public final android.widget.TextView phoneNum;

  @NonNull
  public final android.widget.TextView emailAccount;

  /**
   * Arguments arrive in the order the subclass casts its slots 1 to 8. _localFieldCount is the
   * number of observable fields the base class tracks, and the subclass passes 0.
   */
  protected MeActivityAccountInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView switchAccounts,
      android.widget.ImageView ivModuleHead,
      android.widget.TextView nickName,
      android.widget.TextView businessCardLayout,
      android.widget.TextView logoutButton,
      android.widget.TextView phoneNum,
      android.widget.TextView emailAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.switchAccounts = switchAccounts;
    this.ivModuleHead = ivModuleHead;
    this.nickName = nickName;
    this.businessCardLayout = businessCardLayout;
    this.logoutButton = logoutButton;
    this.phoneNum = phoneNum;
    this.emailAccount = emailAccount;
  }

  /**
   * attachToRoot follows LayoutInflater. When it is true, the new tree is added to root. When it
   * is false, root only supplies layout parameters, and the caller adds the returned view.
   */
  @NonNull
  public static MeActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The three-argument overload forwards here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static MeActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAccountInformationBinding>inflateInternal(inflater, R.layout.me_activity_account_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * someone adds it to one.
   */
  @NonNull
  public static MeActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAccountInformationBinding>inflateInternal(inflater, R.layout.me_activity_account_information, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from me_activity_account_information, because the lookup
   * is keyed by that layout id.
   */
  public static MeActivityAccountInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAccountInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityAccountInformationBinding)bind(component, view, R.layout.me_activity_account_information);
  }
}
