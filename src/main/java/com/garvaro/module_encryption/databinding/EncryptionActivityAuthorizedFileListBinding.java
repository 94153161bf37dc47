package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_encryption.R;

/**
 * Holds final references to the views of encryption_activity_authorized_file_list. Every field is
 * non-null and assigned only in the constructor.
 */
public abstract class EncryptionActivityAuthorizedFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Arguments are matched by position. close and title are both TextView, so swapping them
   * compiles silently but binds the wrong view.
   */
  protected EncryptionActivityAuthorizedFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView close, RelativeLayout ivBack,
      RecyclerView recyclerView, EditText searchEt, SwipeRefreshLayout swipeRefreshLayout,
      TextView title, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.close = close;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * Delegates with the default binding component, so no custom adapters apply.
   */
  @NonNull
  public static EncryptionActivityAuthorizedFileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default Data Binding Component.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizedFileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed. attachToRoot decides whether the inflated view is added to root or
    // root only lends its layout params.
    return ViewDataBinding.<EncryptionActivityAuthorizedFileListBinding>inflateInternal(inflater, R.layout.encryption_activity_authorized_file_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller has to attach the returned view itself.
   */
  @NonNull
  public static EncryptionActivityAuthorizedFileListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} for default Data Binding Component.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityAuthorizedFileListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means no parent layout params reach the root view.
    return ViewDataBinding.<EncryptionActivityAuthorizedFileListBinding>inflateInternal(inflater, R.layout.encryption_activity_authorized_file_list, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static EncryptionActivityAuthorizedFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} for default Data Binding Component.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EncryptionActivityAuthorizedFileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (EncryptionActivityAuthorizedFileListBinding)bind(component, view, R.layout.encryption_activity_authorized_file_list);
  }
}
