/*
 * Holds the three views of one row in the encryption_institution_list_item layout: its
 * LinearLayout root, an ImageFilterView logo and a TextView name. Subclasses assign the fields
 * through the constructor. The static factories either inflate the layout or wrap an existing
 * view, and the short forms supply DataBindingUtil's default component to the longer ones.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionInstitutionListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageFilterView tenantLogo;

  @NonNull
  public final TextView tenantName;

  /**
   * Stores the three views unchanged and forwards _localFieldCount to ViewDataBinding, which uses
   * it as the count of observed fields.
   */
  public EncryptionInstitutionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageFilterView tenantLogo,
      TextView tenantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tenantLogo = tenantLogo;
    this.tenantName = tenantName;
  }

  @NonNull
  public static EncryptionInstitutionListItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params on the row root are not resolved against a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionInstitutionListItemBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, its layout params are applied to the row. attachToRoot then decides
    // whether the row is also added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EncryptionInstitutionListItemBinding bindView(@NonNull View view) {
    // Wraps a row view that already exists instead of inflating one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionInstitutionListItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (EncryptionInstitutionListItemBinding)ViewDataBinding.inflateInternal(inflater, com.garvaro.module_encryption.R.layout.encryption_institution_list_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EncryptionInstitutionListItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (EncryptionInstitutionListItemBinding)ViewDataBinding.inflateInternal(inflater, com.garvaro.module_encryption.R.layout.encryption_institution_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EncryptionInstitutionListItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The item layout id identifies which layout the view must come from.
    return (EncryptionInstitutionListItemBinding)bind(bindingComponent, view, com.garvaro.module_encryption.R.layout.encryption_institution_list_item);
  }
}
