/*
 * Declares typed fields for the grouped courseware list fragment: a PageRefreshLayout, a
 * StateLayout and a RecyclerView. The static inflate overloads create the layout and its binding.
 * The bind overloads build one over a view already inflated from it. A subclass supplies the three
 * views by position to the protected constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_fragment_group_courseware_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentGroupCoursewareListBinding extends ViewDataBinding {
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;

  @NonNull
  public final com.drake.statelayout.StateLayout state;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores the views as passed and forwards the local field count to the superclass; the subclass
   * in this package passes zero.
   */
  protected EncryptionFragmentGroupCoursewareListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.drake.brv.PageRefreshLayout refreshLayout, com.drake.statelayout.StateLayout state, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.state = state;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EncryptionFragmentGroupCoursewareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentGroupCoursewareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentGroupCoursewareListBinding>inflateInternal(inflater, R.layout.encryption_fragment_group_courseware_list, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentGroupCoursewareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentGroupCoursewareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller attaches the root later.
    return ViewDataBinding.<EncryptionFragmentGroupCoursewareListBinding>inflateInternal(inflater, R.layout.encryption_fragment_group_courseware_list, null, false, component);
  }

  public static EncryptionFragmentGroupCoursewareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentGroupCoursewareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the view and casts it to this type.
    return (EncryptionFragmentGroupCoursewareListBinding)bind(component, view, R.layout.encryption_fragment_group_courseware_list);
  }
}
