/*
 * Exposes the seven views of the encryption_fragment_unncrypted layout as final fields, so
 * fragment code can reach them without lookups. It also offers static entry points that inflate
 * that layout or wrap a view already inflated from it. The concrete subclasses fill the fields
 * through the constructor. The short-form factories hand DataBindingUtil's default component to
 * the component-taking variants, which pass the layout id on to ViewDataBinding.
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

public abstract class EncryptionFragmentUnncryptedBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView encryptionView;

  @NonNull
  public final LinearLayout moduleBottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each view argument is stored as given. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the binding watches, and the subclasses in this module pass 0.
   */
  public EncryptionFragmentUnncryptedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteView, TextView emptyView, TextView encryptionView,
      LinearLayout moduleBottomLayout, RecyclerView recyclerView, TextView removeView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteView = deleteView;
    this.emptyView = emptyView;
    this.encryptionView = encryptionView;
    this.moduleBottomLayout = moduleBottomLayout;
    this.recyclerView = recyclerView;
    this.removeView = removeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static EncryptionFragmentUnncryptedBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the layout root are not resolved against any
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentUnncryptedBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its layout params are applied to the inflated view. attachToRoot then
    // decides whether the view is also added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EncryptionFragmentUnncryptedBinding bindView(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentUnncryptedBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (EncryptionFragmentUnncryptedBinding)ViewDataBinding.inflateInternal(inflater, com.garvaro.module_encryption.R.layout.encryption_fragment_unncrypted, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentUnncryptedBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EncryptionFragmentUnncryptedBinding)ViewDataBinding.inflateInternal(inflater, com.garvaro.module_encryption.R.layout.encryption_fragment_unncrypted, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EncryptionFragmentUnncryptedBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which layout the given view must have come from.
    return (EncryptionFragmentUnncryptedBinding)bind(bindingComponent, view, com.garvaro.module_encryption.R.layout.encryption_fragment_unncrypted);
  }
}
