/*
 * Holds the twelve identified views of the recycle bin layout plus one bindable boolean,
 * mHorizontal, which the subclasses use to choose an icon. Static inflate and bind overloads load
 * that layout or attach to a view of it, defaulting the binding component from DataBindingUtil
 * when none is given. Subclasses implement setHorizontal, which stores the value and schedules a
 * rebind. getHorizontal reads the stored field, so it returns the last set value even before the
 * views are refreshed.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

public abstract class EncryptionActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView compile;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public boolean mHorizontal;

  /**
   * The twelve view arguments are assigned in declaration order; the subclass decides which mapped
   * slot each one comes from.
   */
  public EncryptionActivityRecycleBinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView close, TextView compile,
      RelativeLayout ivBack, ImageView ivHorizontal, LinearLayout llRight, EditText searchEt,
      TabLayout tabLayout, TextView title, FrameLayout titleLayout, TextView tvCancel,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.close = close;
    this.compile = compile;
    this.ivBack = ivBack;
    this.ivHorizontal = ivHorizontal;
    this.llRight = llRight;
    this.searchEt = searchEt;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the flag and mark it dirty so the next executeBindings refreshes the
   * views that depend on it.
   */
  public abstract void setHorizontal(boolean horizontal);

  /**
   * Reads the field directly and does not trigger or wait for a rebind.
   */
  public boolean getHorizontal() {
    return mHorizontal;
  }

  @NonNull
  public static EncryptionActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_activity_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a root with no parent, which the caller must
    // place in a hierarchy.
    return ViewDataBinding.<EncryptionActivityRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_activity_recycle_bin, null, false, component);
  }

  public static EncryptionActivityRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityRecycleBinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view instead of inflating a new one.
    return (EncryptionActivityRecycleBinBinding)bind(component, view, R.layout.encryption_activity_recycle_bin);
  }
}
