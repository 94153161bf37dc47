/*
 * Holds non-null references to the four views of the encryption_activity_institution_list layout:
 * a back layout, a RecyclerView, a title TextView and the title FrameLayout. It offers factories
 * that inflate the layout or bind an existing tree. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, and the concrete
 * subclass fills the fields by constructor argument order.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;

public abstract class EncryptionActivityInstitutionListBinding extends ViewDataBinding {
  /**
   * Filled from the view whose layout id is iv_back.
   */
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Only stores the views; the subclass casts its bindings entries in this parameter order.
   */
  public EncryptionActivityInstitutionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backLayout, RecyclerView recyclerView, TextView title,
      FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static EncryptionActivityInstitutionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Falls back to the default component in DataBindingUtil, null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is instantiated.
    return ViewDataBinding.<EncryptionActivityInstitutionListBinding>inflateInternal(inflater, R.layout.encryption_activity_institution_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityInstitutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<EncryptionActivityInstitutionListBinding>inflateInternal(inflater, R.layout.encryption_activity_institution_list, null, false, component);
  }

  public static EncryptionActivityInstitutionListBinding bind(@NonNull View view) {
    // The view must be the root of encryption_activity_institution_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityInstitutionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout id.
    return (EncryptionActivityInstitutionListBinding)bind(component, view, R.layout.encryption_activity_institution_list);
  }
}
