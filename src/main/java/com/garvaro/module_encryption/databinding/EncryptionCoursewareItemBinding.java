/*
 * Declares the typed view fields for the courseware item layout and the static entry points that
 * create a binding for it. The inflate overloads inflate the layout resource and return its
 * binding, either under a parent or detached. The bind overloads build a binding over a view that
 * already holds that layout. A subclass looks the views up and passes them through the protected
 * constructor, which only stores them.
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
 * Typed binding for encryption_courseware_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionCoursewareItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fileName;

  @NonNull
  public final android.widget.TextView fileSize;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView download;

  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.ImageView lockhead;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView iconDownload;

  @NonNull
  public final android.widget.TextView downloadIng;

  /**
   * Stores each view as given. Most parameters share the TextView type, so the subclass must
   * supply them in exactly this order or fields get the wrong views without any compile error.
   */
  protected EncryptionCoursewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fileName,
      android.widget.TextView fileSize,
      android.widget.LinearLayout rootLayout,
      android.widget.TextView download,
      android.widget.TextView hint,
      android.widget.TextView delete,
      android.widget.ImageView lockhead,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView iconDownload,
      android.widget.TextView downloadIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.rootLayout = rootLayout;
    this.download = download;
    this.hint = hint;
    this.delete = delete;
    this.lockhead = lockhead;
    this.progressBar = progressBar;
    this.iconDownload = iconDownload;
    this.downloadIng = downloadIng;
  }

  @NonNull
  public static EncryptionCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionCoursewareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root has no parent's layout parameters and the
    // caller must add it to a view group.
    return ViewDataBinding.<EncryptionCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_courseware_item, null, false, component);
  }

  public static EncryptionCoursewareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionCoursewareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the given view and casts the general
    // ViewDataBinding result to this type.
    return (EncryptionCoursewareItemBinding)bind(component, view, R.layout.encryption_courseware_item);
  }
}
