/*
 * Declares the typed fields for the group item layout, a LinearLayout container and a title view,
 * plus one bindable variable holding a directory tree bean. Callers set the bean through the
 * abstract setter, which a subclass implements, and read it back through the getter. The static
 * inflate and bind overloads create the binding from the layout resource or over a view that
 * already holds it.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_courseware_list_group_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionCoursewareListGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemView;

  @NonNull
  public final com.garlator.lib_base.widgets.EllipsizeTailTextView titleView;

  protected EncryptionCoursewareListGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemView,
      com.garlator.lib_base.widgets.EllipsizeTailTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.titleView = titleView;
  }

  @Bindable
  protected com.garvaro.module_encryption.data.bean.DirectoryTreeListBean mDirectoryTreeBean;

  /**
   * Abstract, so the concrete binding decides how storing the bean leads to a rebind of the views.
   * Null is accepted.
   */
  public abstract void setDirectoryTreeBean(@Nullable com.garvaro.module_encryption.data.bean.DirectoryTreeListBean value);

  @Nullable
  public com.garvaro.module_encryption.data.bean.DirectoryTreeListBean getDirectoryTreeBean() {
    // Returns the reference as last stored, without forcing pending bindings to run.
    return mDirectoryTreeBean;
  }

  @NonNull
  public static EncryptionCoursewareListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionCoursewareListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<EncryptionCoursewareListGroupItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_list_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionCoursewareListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionCoursewareListGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionCoursewareListGroupItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_list_group_item, null, false, component);
  }

  public static EncryptionCoursewareListGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionCoursewareListGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionCoursewareListGroupItemBinding)bind(component, view, R.layout.encryption_courseware_list_group_item);
  }
}
