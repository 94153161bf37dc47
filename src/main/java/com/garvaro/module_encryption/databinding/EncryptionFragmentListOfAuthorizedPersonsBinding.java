/*
 * Declares typed fields for a list screen with a cancel action, a RecyclerView and a
 * SwipeRefreshLayout. It also offers static helpers that inflate
 * R.layout.encryption_fragment_list_of_authorized_persons or bind an already inflated view to it.
 * Each helper without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload. That overload makes the library call and casts the result to this type, and
 * subclasses supply the concrete views.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentListOfAuthorizedPersonsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAuthorization;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The views arrive in the order cancelAuthorization, recyclerView, swipeRefreshLayout and are
   * stored unchanged; _localFieldCount is passed on to ViewDataBinding.
   */
  public EncryptionFragmentListOfAuthorizedPersonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelAuthorization, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAuthorization = cancelAuthorization;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static EncryptionFragmentListOfAuthorizedPersonsBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentListOfAuthorizedPersonsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent and false for attach makes the library inflate a detached tree.
    return ViewDataBinding.<EncryptionFragmentListOfAuthorizedPersonsBinding>inflateInternal(inflater, R.layout.encryption_fragment_list_of_authorized_persons, null, false, component);
  }

  @NonNull
  public static EncryptionFragmentListOfAuthorizedPersonsBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentListOfAuthorizedPersonsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentListOfAuthorizedPersonsBinding>inflateInternal(inflater, R.layout.encryption_fragment_list_of_authorized_persons, root, attachToRoot, component);
  }

  /**
   * For a view tree that already came from this layout; no inflation happens here.
   */
  public static EncryptionFragmentListOfAuthorizedPersonsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentListOfAuthorizedPersonsBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The library finds the binding for view and this layout id, then casts it to the abstract
    // type.
    return (EncryptionFragmentListOfAuthorizedPersonsBinding)bind(component, view, R.layout.encryption_fragment_list_of_authorized_persons);
  }
}
