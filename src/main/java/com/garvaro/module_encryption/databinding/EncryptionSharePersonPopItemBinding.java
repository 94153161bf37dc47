/*
 * Declares the two view fields of the share person popup item, a TextView and an ImageView, plus
 * static factories for it. The inflate overloads without a component use the library's default
 * component and end in inflateInternal with the item layout. bind wraps an existing view of that
 * layout and casts the result to this type.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionSharePersonPopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickAfter;

  @NonNull
  public final ImageView userImage;

  /**
   * Stores the views in argument order, text view first, so subclasses must pass nickAfter before
   * userImage.
   */
  public EncryptionSharePersonPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nickAfter, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickAfter = nickAfter;
    this.userImage = userImage;
  }

  @NonNull
  public static EncryptionSharePersonPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload below, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionSharePersonPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionSharePersonPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<EncryptionSharePersonPopItemBinding>inflateInternal(inflater, R.layout.encryption_share_person_pop_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionSharePersonPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionSharePersonPopItemBinding>inflateInternal(inflater, R.layout.encryption_share_person_pop_item, null, false, component);
  }

  public static EncryptionSharePersonPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionSharePersonPopItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the share person popup item layout.
    return (EncryptionSharePersonPopItemBinding)bind(component, view, R.layout.encryption_share_person_pop_item);
  }
}
