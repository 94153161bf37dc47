/*
 * Gives typed access to the five id-tagged views of the encryption_authorization_record_item
 * layout. inflate creates that layout and bind wraps a tree already inflated from it. The
 * protected constructor receives the views in parameter order and assigns each one once.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

/**
 * Typed binding for encryption_authorization_record_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionAuthorizationRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accepterImg;
  @NonNull
  public final TextView accepterNickName;
  @NonNull
  public final TextView authDesc;
  @NonNull
  public final TextView createTime;
  @NonNull
  public final ImageView ivSelect;

  /**
   * accepterImg and ivSelect are both ImageViews, and the three TextViews share a type too.
   * Passing them out of order would compile but bind the wrong views.
   */
  protected EncryptionAuthorizationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accepterImg, TextView accepterNickName, TextView authDesc, TextView createTime, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accepterImg = accepterImg;
    this.accepterNickName = accepterNickName;
    this.authDesc = authDesc;
    this.createTime = createTime;
    this.ivSelect = ivSelect;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated row is added
   * to root or root only provides layout parameters.
   */
  @NonNull
  public static EncryptionAuthorizationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionAuthorizationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionAuthorizationRecordItemBinding>inflateInternal(inflater, R.layout.encryption_authorization_record_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches binding.getRoot() and layout parameters come
   * from the layout alone.
   */
  @NonNull
  public static EncryptionAuthorizationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionAuthorizationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionAuthorizationRecordItemBinding>inflateInternal(inflater, R.layout.encryption_authorization_record_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast holds only in that case.
   */
  public static EncryptionAuthorizationRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionAuthorizationRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EncryptionAuthorizationRecordItemBinding)bind(component, view, R.layout.encryption_authorization_record_item);
  }
}
