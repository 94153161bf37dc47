/*
 * Declares the data-binding form of switch_accounts_item: a row with an avatar, a check box, and
 * nick name and id text inside layouts, plus one bindable AccountInfo variable. Subclasses
 * implement setAccountInfo to store the object and schedule a rebind; getAccountInfo just returns
 * the stored value. All inflate and bind overloads route through ViewDataBinding with
 * R.layout.switch_accounts_item, using the default component unless one is supplied.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.garlator.lib_base.data.bean.AccountInfo;

public abstract class SwitchAccountsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView id;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout infoLin;

  @NonNull
  public final TextView nickName;

  /**
   * Holds the row's current account, possibly null. setAccountInfo writes it, and getAccountInfo
   * and the rebind in SwitchAccountsItemBindingImpl read it.
   */
  @Bindable
  public AccountInfo mAccountInfo;

  /**
   * The check parameter is stored in the field checkBox; the other views keep their parameter
   * names.
   */
  public SwitchAccountsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView avatar, CheckBox check, TextView id, ConstraintLayout infoLayout,
      LinearLayout infoLin, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkBox = check;
    this.id = id;
    this.infoLayout = infoLayout;
    this.infoLin = infoLin;
    this.nickName = nickName;
  }

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  /**
   * SwitchAccountsItemBindingImpl implements this: it stores the value, observes it, and requests
   * a rebind that updates the check box.
   */
  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @NonNull
  public static SwitchAccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), as do the other overloads that take no
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountsItemBinding>inflateInternal(inflater, R.layout.switch_accounts_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SwitchAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchAccountsItemBinding>inflateInternal(inflater, R.layout.switch_accounts_item, null, false, component);
  }

  public static SwitchAccountsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchAccountsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from switch_accounts_item.
    return (SwitchAccountsItemBinding)bind(component, view, R.layout.switch_accounts_item);
  }
}
