/*
 * Holds the RecyclerView and TitleBar of the remove file layout and offers static ways to inflate
 * that layout or bind to a view already showing it. Overloads without a component use
 * DataBindingUtil's default, then end in inflateInternal or the library's bind lookup with the
 * layout id. Both fields are final and are filled only by the subclass constructor.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.hjq.bar.TitleBar;

public abstract class EncryptionActivityRemoveFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlModule;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The view arguments are stored as given, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public EncryptionActivityRemoveFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlModule, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlModule = rlModule;
    this.titleBar = titleBar;
  }

  @NonNull
  public static EncryptionActivityRemoveFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityRemoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityRemoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityRemoveFileBinding>inflateInternal(inflater, R.layout.encryption_activity_remove_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityRemoveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return a detached root that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<EncryptionActivityRemoveFileBinding>inflateInternal(inflater, R.layout.encryption_activity_remove_file, null, false, component);
  }

  public static EncryptionActivityRemoveFileBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityRemoveFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EncryptionActivityRemoveFileBinding)bind(component, view, R.layout.encryption_activity_remove_file);
  }
}
