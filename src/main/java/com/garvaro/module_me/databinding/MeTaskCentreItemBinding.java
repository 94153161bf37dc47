/*
 * Provides the binding type for the me_task_centre_item layout, holding its image, two text views
 * and a SuperTextView from com.coorchice.library. Static inflate methods inflate that layout
 * through ViewDataBinding, and static bind methods attach to a view already built from it. Those
 * without a component argument substitute DataBindingUtil's default component. The constructor
 * stores the views once, so the fields stay fixed for the binding's life.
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
 * Typed binding for me_task_centre_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeTaskCentreItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView taskImg;

  @NonNull
  public final android.widget.TextView taskName;

  @NonNull
  public final android.widget.TextView taskAward;

  /**
   * Typed as SuperTextView, so the view with this id must be that class or a subclass for the cast
   * in the implementation to succeed.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView taskState;

  protected MeTaskCentreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView taskImg,
      android.widget.TextView taskName,
      android.widget.TextView taskAward,
      com.coorchice.library.SuperTextView taskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskImg = taskImg;
    this.taskName = taskName;
    this.taskAward = taskAward;
    this.taskState = taskState;
  }

  @NonNull
  public static MeTaskCentreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeTaskCentreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeTaskCentreItemBinding>inflateInternal(inflater, R.layout.me_task_centre_item, root, attachToRoot, component);
  }

  @NonNull
  public static MeTaskCentreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeTaskCentreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeTaskCentreItemBinding>inflateInternal(inflater, R.layout.me_task_centre_item, null, false, component);
  }

  /**
   * Works on a view that already exists, so no inflation happens here.
   */
  public static MeTaskCentreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeTaskCentreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeTaskCentreItemBinding)bind(component, view, R.layout.me_task_centre_item);
  }
}
