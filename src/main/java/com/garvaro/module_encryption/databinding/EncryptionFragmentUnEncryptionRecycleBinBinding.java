/*
 * Gives a screen typed access to six views from its layout: two text buttons, an empty-state text,
 * a bottom bar, a RecyclerView and the SwipeRefreshLayout around it. It binds no variables. Static
 * factories either inflate that layout or attach to an existing view. Each one reaches the
 * library's inflateInternal or bind call with the same layout resource, and uses the default
 * binding component when none is given.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentUnEncryptionRecycleBinBinding extends ViewDataBinding {
  /**
   * The view with id delete, per the subclasses' id table.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView emptyView;

  /**
   * Wraps the layout's llModuleBottom view, which the subclasses map into this field.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * The view with id recover.
   */
  @NonNull
  public final TextView recoverButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each field is filled exactly once here from views the subclass resolved. The field names
   * differ from some view ids, so the subclass's argument order is what ties them together.
   */
  public EncryptionFragmentUnEncryptionRecycleBinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteButton, TextView emptyView, LinearLayout bottomBar,
      TextView recoverButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.emptyView = emptyView;
    this.bottomBar = bottomBar;
    this.recoverButton = recoverButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static EncryptionFragmentUnEncryptionRecycleBinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates using the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentUnEncryptionRecycleBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentUnEncryptionRecycleBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EncryptionFragmentUnEncryptionRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_fragment_un_encryption_recycle_bin, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentUnEncryptionRecycleBinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<EncryptionFragmentUnEncryptionRecycleBinBinding>inflateInternal(inflater, R.layout.encryption_fragment_un_encryption_recycle_bin, null, false, bindingComponent);
  }

  public static EncryptionFragmentUnEncryptionRecycleBinBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentUnEncryptionRecycleBinBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (EncryptionFragmentUnEncryptionRecycleBinBinding)bind(bindingComponent, view, R.layout.encryption_fragment_un_encryption_recycle_bin);
  }
}
