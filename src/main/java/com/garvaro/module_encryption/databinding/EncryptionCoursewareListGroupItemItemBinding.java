/*
 * Declares the view references and the bound CoursewareBean.Record for the
 * encryption_courseware_list_group_item_item layout, along with static factories that inflate it
 * or bind an existing view of it. Each factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id and casts the result. EncryptionCoursewareListGroupItemItemBindingImpl
 * passes the views into the constructor and implements setItem. Its views match those of the Item1
 * binding, but the layout id is different.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.data.bean.CoursewareBean;
import com.garvaro.module_encryption.R;

public abstract class EncryptionCoursewareListGroupItemItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final TextView downloadIng;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final View pointView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressCompleteText;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView progressPercentText;

  /**
   * The record last given to setItem, returned by getItem. It is null before the first set or
   * after setting null.
   */
  @Bindable
  public CoursewareBean.Record mItem;

  /**
   * The views arrive already found in the inflated layout and are kept in final fields.
   * _localFieldCount tells the base class how many observable slots to allocate, which is 1 in the
   * shown implementation.
   */
  public EncryptionCoursewareListGroupItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView download, TextView downloadIng, TextView fileName,
      TextView fileSize, TextView hint, LinearLayout itemView, View pointView,
      ProgressBar progressBar, TextView progressCompleteText, FrameLayout progressContainer,
      TextView progressPercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.downloadIng = downloadIng;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.hint = hint;
    this.itemView = itemView;
    this.pointView = pointView;
    this.progressBar = progressBar;
    this.progressCompleteText = progressCompleteText;
    this.progressContainer = progressContainer;
    this.progressPercentText = progressPercentText;
  }

  /**
   * The shown implementation stores the record, re-registers the change listener on it and
   * requests a rebind, so the views change on the next binding pass.
   */
  public abstract void setItem(@Nullable CoursewareBean.Record item);

  @Nullable
  public CoursewareBean.Record getItem() {
    return mItem;
  }

  @NonNull
  public static EncryptionCoursewareListGroupItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, does not attach, and takes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionCoursewareListGroupItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (EncryptionCoursewareListGroupItemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_courseware_list_group_item_item, null, false, component);
  }

  @NonNull
  public static EncryptionCoursewareListGroupItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionCoursewareListGroupItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (EncryptionCoursewareListGroupItemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encryption_courseware_list_group_item_item, root, attachToRoot, component);
  }

  public static EncryptionCoursewareListGroupItemItemBinding bind(@NonNull View view) {
    // The view must come from this layout, and the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionCoursewareListGroupItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EncryptionCoursewareListGroupItemItemBinding)bind(component, view, R.layout.encryption_courseware_list_group_item_item);
  }
}
