/*
 * Declares typed fields for the recycle bin fragment layout: a RecyclerView, a SwipeRefreshLayout,
 * an emptyView text and two texts, recover and delete. The static inflate overloads inflate that
 * layout resource and return its binding. The bind overloads build one over a view already
 * inflated from it. A subclass finds the views and passes them to the protected constructor, which
 * stores them as given.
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
 * Typed binding for encryption_fragment_encryption_recycle_bin: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentEncryptionRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final android.widget.TextView recover;

  @NonNull
  public final android.widget.TextView delete;

  /**
   * The views arrive by position and three of them share the TextView type. Swapping arguments
   * would still compile but would wire emptyView, recover or delete to the wrong view.
   */
  protected EncryptionFragmentEncryptionRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView emptyView,
      android.widget.TextView recover,
      android.widget.TextView delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyView = emptyView;
    this.recover = recover;
    this.delete = delete;
  }

  @NonNull
  public static EncryptionFragmentEncryptionRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentEncryptionRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentEncryptionRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_fragment_encryption_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentEncryptionRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentEncryptionRecycleBinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<EncryptionFragmentEncryptionRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_fragment_encryption_recycle_bin, null, false, component);
  }

  public static EncryptionFragmentEncryptionRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentEncryptionRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the view and casts it to this class.
    return (EncryptionFragmentEncryptionRecycleBinBinding)bind(component, view, R.layout.encryption_fragment_encryption_recycle_bin);
  }
}
