/*
 * Declares the typed view fields and the single String variable of the file details layout, plus
 * factories that inflate the layout or bind an existing view through the default binding
 * component. The subclass supplies setId and the rebind logic. getId only reads the field that
 * setId writes, so a new value reaches the screen on the next binding pass, not during the call.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.garlator.lib_base.R;
import com.hjq.bar.TitleBar;

/**
 * Binding of activity_file_details: the views the file details screen uses and the id variable
 * (the user's ID, shown as the watermark over the video or image).
 */
public abstract class ActivityFileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;
  @NonNull
  public final CommonTabLayout tab;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final ViewPager2 rlModule;
  @NonNull
  public final TextView videoOrImageWatermarking;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final TextView llModuleUpdate;
  @NonNull
  public final LinearLayout llMore;
  @NonNull
  public final TextView rename;
  @NonNull
  public final TextView delete;
  @NonNull
  public final TextView tvModuleRemove;
  @NonNull
  public final TextView llAuth;
  @NonNull
  public final TextView llModuleEncryptionOrDecrypt;

  /**
   * Backing field of the id variable: setId writes it, and the binding pass copies it into the
   * watermark TextView.
   */
  @Bindable
  protected String mId;

  /**
   * Receives the views already found in the inflated layout and stores each in its final field;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityFileDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, CommonTabLayout tab, ViewPager viewPager, ViewPager2 rlModule, TextView videoOrImageWatermarking,
      LinearLayout llBottom, TextView llModuleUpdate, LinearLayout llMore, TextView rename,
      TextView delete, TextView tvModuleRemove, TextView llAuth, TextView llModuleEncryptionOrDecrypt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tab = tab;
    this.viewPager = viewPager;
    this.rlModule = rlModule;
    this.videoOrImageWatermarking = videoOrImageWatermarking;
    this.llBottom = llBottom;
    this.llModuleUpdate = llModuleUpdate;
    this.llMore = llMore;
    this.rename = rename;
    this.delete = delete;
    this.tvModuleRemove = tvModuleRemove;
    this.llAuth = llAuth;
    this.llModuleEncryptionOrDecrypt = llModuleEncryptionOrDecrypt;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the new value reaches the
   * view.
   */
  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  /**
   * Inflates activity_file_details; with attachToRoot false, root only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout_* attributes have no params to go into and are dropped.
   */
  @NonNull
  public static ActivityFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_file_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_file_details instead of inflating a new one.
   */
  public static ActivityFileDetailsBinding bind(@NonNull View view) {
    return (ActivityFileDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_file_details);
  }
}
