/*
 * Gives typed access to the header item layout, whose only exposed view is an ImageFilterView. The
 * static inflate and bind overloads load or wrap R.layout.encryption_fragment_home_header_item
 * through the ViewDataBinding helpers. The data binding library then builds the concrete subclass,
 * the default one or the sw600dp one, that matches the layout it inflated.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_encryption.R;

public abstract class EncryptionFragmentHomeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView headerImage;

  /**
   * Both subclasses pass the root view as headerImage, so this field and getRoot() refer to the
   * same object.
   */
  public EncryptionFragmentHomeHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
  }

  @NonNull
  public static EncryptionFragmentHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload converges here. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<EncryptionFragmentHomeHeaderItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_home_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentHomeHeaderItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_home_header_item, null, false, component);
  }

  public static EncryptionFragmentHomeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentHomeHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (EncryptionFragmentHomeHeaderItemBinding)bind(component, view, R.layout.encryption_fragment_home_header_item);
  }
}
