/*
 * Gives typed access to the thirteen id-tagged views of the encryption_activity_share layout and
 * to one layout variable, isDirectShare. Callers get an instance from inflate or bind and can then
 * set the variable through setIsDirectShare, which the concrete subclass implements.
 * getIsDirectShare reads back whatever was last stored. The protected constructor assigns the view
 * fields once.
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
 * Typed binding for encryption_activity_share: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  @NonNull
  public final android.widget.RelativeLayout ivBack;

  @NonNull
  public final android.widget.TextView fileSize;

  @NonNull
  public final android.widget.TextView authorizedNumber;

  @NonNull
  public final android.widget.TextView frequency;

  /**
   * count, ageing and noLimit are SuperTextView instances from the com.coorchice library, not
   * platform TextViews. Their casts in the subclass therefore depend on the layout declaring that
   * class for these views.
   */
  @NonNull
  public final com.coorchice.library.SuperTextView count;

  @NonNull
  public final com.coorchice.library.SuperTextView ageing;

  @NonNull
  public final com.coorchice.library.SuperTextView noLimit;

  @NonNull
  public final android.widget.EditText edit;

  @NonNull
  public final android.widget.TextView selectData;

  @NonNull
  public final android.widget.TextView Upload;

  @NonNull
  public final android.widget.TextView share;

  @NonNull
  public final android.widget.TextView allowForward;

  protected EncryptionActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleLayout,
      android.widget.RelativeLayout ivBack,
      android.widget.TextView fileSize,
      android.widget.TextView authorizedNumber,
      android.widget.TextView frequency,
      com.coorchice.library.SuperTextView count,
      com.coorchice.library.SuperTextView ageing,
      com.coorchice.library.SuperTextView noLimit,
      android.widget.EditText edit,
      android.widget.TextView selectData,
      android.widget.TextView Upload,
      android.widget.TextView share,
      android.widget.TextView allowForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.fileSize = fileSize;
    this.authorizedNumber = authorizedNumber;
    this.frequency = frequency;
    this.count = count;
    this.ageing = ageing;
    this.noLimit = noLimit;
    this.edit = edit;
    this.selectData = selectData;
    this.Upload = Upload;
    this.share = share;
    this.allowForward = allowForward;
  }

  /**
   * Holds the last value passed to setIsDirectShare. It is null until set, and null is also an
   * accepted value.
   */
  @Nullable
  protected Boolean mIsDirectShare;

  /**
   * Abstract so the subclass decides what setting the variable does. The subclass's setVariable
   * routes BR.isDirectShare here.
   */
  public abstract void setIsDirectShare(@Nullable Boolean isDirectShare);

  @Nullable
  public Boolean getIsDirectShare() {
    return mIsDirectShare;
  }

  /**
   * Delegates with the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static EncryptionActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.encryption_activity_share, adds it to root when attachToRoot
   * is true, and returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityShareBinding>inflateInternal(inflater, R.layout.encryption_activity_share, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static EncryptionActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityShareBinding>inflateInternal(inflater, R.layout.encryption_activity_share, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast holds only when the view was inflated from
   * encryption_activity_share.
   */
  public static EncryptionActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionActivityShareBinding)bind(component, view, R.layout.encryption_activity_share);
  }
}
