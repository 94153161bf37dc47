/*
 * Holds the ten views of the intrusion records layout and offers static ways to get a binding for
 * it. Subclasses pass in views cast from their mapped arrays, and the constructor stores each one
 * in a final field. The inflate overloads build a new tree from
 * R.layout.me_activity_intrusion_records, while the bind overloads wrap a tree that already
 * exists. The overloads without a component fill in DataBindingUtil's default component and
 * delegate.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_me.R;

public abstract class MeActivityIntrusionRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ilModuleTitle;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llModuleContent;

  @NonNull
  public final LinearLayout llModuleDelete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlModuleDelete;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvModuleSelectAll;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vModule;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public MeActivityIntrusionRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ilModuleTitle, ImageView leftImg,
      LinearLayout llModuleContent, LinearLayout llModuleDelete, RecyclerView recycler,
      RelativeLayout rlModuleDelete, TextView title, TextView tvModuleSelectAll, TextView tvRight,
      View vModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilModuleTitle = ilModuleTitle;
    this.leftImg = leftImg;
    this.llModuleContent = llModuleContent;
    this.llModuleDelete = llModuleDelete;
    this.recycler = recycler;
    this.rlModuleDelete = rlModuleDelete;
    this.title = title;
    this.tvModuleSelectAll = tvModuleSelectAll;
    this.tvRight = tvRight;
    this.vModule = vModule;
  }

  @NonNull
  public static MeActivityIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component can be null when none was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false gives a detached root, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<MeActivityIntrusionRecordsBinding>inflateInternal(inflater, R.layout.me_activity_intrusion_records, null, false, component);
  }

  public static MeActivityIntrusionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityIntrusionRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given tree instead of inflating it; the cast expects a binding made for this layout
    // id.
    return (MeActivityIntrusionRecordsBinding)bind(component, view, R.layout.me_activity_intrusion_records);
  }

  @NonNull
  public static MeActivityIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; with true, the root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeActivityIntrusionRecordsBinding>inflateInternal(inflater, R.layout.me_activity_intrusion_records, parent, attachToParent, component);
  }
}
