/*
 * Exposes the two views of the illustration courseware tree-list item, an ImageView and a
 * TextView, as final fields that the subclass constructor sets once. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with encryption_item_illustration_courseware_tree_list. The
 * bind overloads wrap an existing view. Overloads without a component fill it from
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
 * Typed binding for encryption_item_illustration_courseware_tree_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionItemIllustrationCoursewareTreeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final android.widget.TextView itemTitle;

  /**
   * The subclass passes slot 1 as itemImage and slot 2 as itemTitle, matching this parameter
   * order.
   */
  protected EncryptionItemIllustrationCoursewareTreeListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemImage, android.widget.TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static EncryptionItemIllustrationCoursewareTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionItemIllustrationCoursewareTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<EncryptionItemIllustrationCoursewareTreeListBinding>inflateInternal(inflater, R.layout.encryption_item_illustration_courseware_tree_list, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionItemIllustrationCoursewareTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionItemIllustrationCoursewareTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attachment mean the caller must add the returned root to a container.
    return ViewDataBinding.<EncryptionItemIllustrationCoursewareTreeListBinding>inflateInternal(inflater, R.layout.encryption_item_illustration_courseware_tree_list, null, false, component);
  }

  public static EncryptionItemIllustrationCoursewareTreeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionItemIllustrationCoursewareTreeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (EncryptionItemIllustrationCoursewareTreeListBinding)bind(component, view, R.layout.encryption_item_illustration_courseware_tree_list);
  }
}
