/*
 * Exposes the views of a migrate-to-USB list row as final fields: name, detail, info and size text
 * views, two plain divider-typed views, and a check box. It also holds a model slot. The static
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * encryption_migrate_to_usb_adapter_item, and the bind overloads wrap an existing view. Assigning
 * the model is left to the abstract setM.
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
 * Typed binding for encryption_migrate_to_usb_adapter_item: one field per view the code uses, passed in by the subclass.
 * The row's model m (a MigrateToUsbBean) holds the check box's state both ways.
 */
public abstract class EncryptionMigrateToUsbAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * viewLine and line are typed only as View, so only View methods are available on them here.
   */
  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.CheckBox cb;

  /**
   * Protected and nullable; this class never assigns it, so its value comes only from the
   * subclass.
   */
  @Nullable
  protected com.garlator.lib_base.data.bean.MigrateToUsbBean mM;

  /**
   * The view fields are final and set only here, so they stay fixed for the binding's life.
   */
  protected EncryptionMigrateToUsbAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDetail,
      android.widget.TextView tvName,
      android.view.View viewLine,
      android.view.View line,
      android.widget.TextView tvInfo,
      android.widget.TextView tvSize,
      android.widget.CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.viewLine = viewLine;
    this.line = line;
    this.tvInfo = tvInfo;
    this.tvSize = tvSize;
    this.cb = cb;
  }

  /**
   * Implemented by the subclass; the annotation allows null as the model.
   */
  public abstract void setM(@Nullable com.garlator.lib_base.data.bean.MigrateToUsbBean m);

  @NonNull
  public static EncryptionMigrateToUsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionMigrateToUsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row into root, attaching only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<EncryptionMigrateToUsbAdapterItemBinding>inflateInternal(inflater, R.layout.encryption_migrate_to_usb_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionMigrateToUsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionMigrateToUsbAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, as a list adapter needs before it adds the row.
    return ViewDataBinding.<EncryptionMigrateToUsbAdapterItemBinding>inflateInternal(inflater, R.layout.encryption_migrate_to_usb_adapter_item, null, false, component);
  }

  public static EncryptionMigrateToUsbAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionMigrateToUsbAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (EncryptionMigrateToUsbAdapterItemBinding)bind(component, view, R.layout.encryption_migrate_to_usb_adapter_item);
  }
}
