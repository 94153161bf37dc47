/*
 * Declares the typed view fields of the list item layout, plus static entry points that inflate
 * that layout or attach a binding to an existing view. Each method that takes no component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart calls the library with R.layout.encryption_fragment_item and returns the result as
 * this type. Concrete subclasses decide which inflated widget fills each field.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The five views are stored as given, in
   * parameter order (count, icon, itemView, name, number).
   */
  public EncryptionFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, ImageView icon, ConstraintLayout itemView, TextView name, TextView number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.icon = icon;
    this.itemView = itemView;
    this.name = name;
    this.number = number;
  }

  @NonNull
  public static EncryptionFragmentItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<EncryptionFragmentItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_item, null, false, component);
  }

  @NonNull
  public static EncryptionFragmentItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionFragmentItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_item, root, attachToRoot, component);
  }

  /**
   * Use this on a view that was already inflated from encryption_fragment_item.
   */
  public static EncryptionFragmentItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding for the given view and layout id, and the result is cast to this
    // type.
    return (EncryptionFragmentItemBinding)bind(component, view, R.layout.encryption_fragment_item);
  }
}
