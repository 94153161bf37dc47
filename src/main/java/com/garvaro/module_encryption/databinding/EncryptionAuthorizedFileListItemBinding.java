/*
 * Gives typed access to three TextViews of the encryption_authorized_file_list_item layout,
 * created by inflate or wrapped by bind through the data binding library. The protected
 * constructor assigns each view once, so callers can keep the binding and reuse its fields.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_authorized_file_list_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionAuthorizedFileListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;

  /**
   * All three arguments are TextViews, so their order alone decides which view lands in
   * firstTextView, secondTextView and thirdTextView.
   */
  protected EncryptionAuthorizedFileListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static EncryptionAuthorizedFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionAuthorizedFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionAuthorizedFileListItemBinding>inflateInternal(inflater, R.layout.encryption_authorized_file_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static EncryptionAuthorizedFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal receives a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static EncryptionAuthorizedFileListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionAuthorizedFileListItemBinding>inflateInternal(inflater, R.layout.encryption_authorized_file_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast holds only when the view came from this layout.
   */
  public static EncryptionAuthorizedFileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionAuthorizedFileListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionAuthorizedFileListItemBinding)bind(component, view, R.layout.encryption_authorized_file_list_item);
  }
}
