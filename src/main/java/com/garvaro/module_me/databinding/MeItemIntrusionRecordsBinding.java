/*
 * Exposes the two image views and the time text of the me_item_intrusion_records layout as final
 * fields, and supplies the static ways to create the binding. Each inflate overload that lacks a
 * component passes DataBindingUtil's default component to its counterpart, which inflates the
 * layout. The pair of bind methods attaches to an already inflated view in the same way. The
 * constructor only stores what the subclass passes in.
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
 * Typed binding for me_item_intrusion_records: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeItemIntrusionRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivModuleIntrusionRecords;

  @NonNull
  public final android.widget.ImageView ivModuleSelect;

  @NonNull
  public final android.widget.TextView tvModuleTime;

  protected MeItemIntrusionRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivModuleIntrusionRecords,
      android.widget.ImageView ivModuleSelect,
      android.widget.TextView tvModuleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModuleIntrusionRecords = ivModuleIntrusionRecords;
    this.ivModuleSelect = ivModuleSelect;
    this.tvModuleTime = tvModuleTime;
  }

  @NonNull
  public static MeItemIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only when attachToRoot is true; with a null root,
    // layout parameters from a parent are not applied to the inflated view.
    return ViewDataBinding.<MeItemIntrusionRecordsBinding>inflateInternal(inflater, R.layout.me_item_intrusion_records, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemIntrusionRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeItemIntrusionRecordsBinding>inflateInternal(inflater, R.layout.me_item_intrusion_records, null, false, component);
  }

  public static MeItemIntrusionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemIntrusionRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type, so callers use only the fields declared here,
    // whatever subclass is returned.
    return (MeItemIntrusionRecordsBinding)bind(component, view, R.layout.me_item_intrusion_records);
  }
}
