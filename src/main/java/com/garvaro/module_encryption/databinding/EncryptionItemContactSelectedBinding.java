/*
 * Exposes the views of a selected-contact item as final fields: a CardView avatar container, an
 * avatar image, a name text view and a nickname container. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with encryption_item_contact_selected. The bind overloads wrap a
 * view that already exists. Overloads without a component take it from
 * DataBindingUtil.getDefaultComponent.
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
 * Typed binding for encryption_item_contact_selected: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionItemContactSelectedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView avatarLayout;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  /**
   * In the subclass this field is filled from the view with id tv_contact_name.
   */
  @NonNull
  public final android.widget.TextView tvAvatarName;

  @NonNull
  public final android.widget.LinearLayout nickNameLayout;

  /**
   * The subclass passes slots 1 to 4 in this parameter order; the root view is not one of the
   * fields.
   */
  protected EncryptionItemContactSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView avatarLayout,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvAvatarName,
      android.widget.LinearLayout nickNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.ivAvatar = ivAvatar;
    this.tvAvatarName = tvAvatarName;
    this.nickNameLayout = nickNameLayout;
  }

  @NonNull
  public static EncryptionItemContactSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionItemContactSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout into root, attaching only if attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<EncryptionItemContactSelectedBinding>inflateInternal(inflater, R.layout.encryption_item_contact_selected, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionItemContactSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionItemContactSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller, for example a list adapter, must
    // attach the returned root itself.
    return ViewDataBinding.<EncryptionItemContactSelectedBinding>inflateInternal(inflater, R.layout.encryption_item_contact_selected, null, false, component);
  }

  public static EncryptionItemContactSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionItemContactSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (EncryptionItemContactSelectedBinding)bind(component, view, R.layout.encryption_item_contact_selected);
  }
}
