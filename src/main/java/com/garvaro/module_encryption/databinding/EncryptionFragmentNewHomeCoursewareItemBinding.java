/*
 * Declares typed fields for the home courseware item layout: a rootLayout container and four text
 * views, orgName, latestAuthTime, orgCourseAmount and fileSizeStr. The static inflate overloads
 * create that layout and its binding, with or without a parent. The bind overloads build one over
 * a view already inflated from it. A subclass passes the five views in order to the protected
 * constructor.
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
 * Typed binding for encryption_fragment_new_home_courseware_item: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionFragmentNewHomeCoursewareItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView orgName;

  @NonNull
  public final android.widget.TextView latestAuthTime;

  @NonNull
  public final android.widget.TextView orgCourseAmount;

  @NonNull
  public final android.widget.TextView fileSizeStr;

  /**
   * Four of the five views are TextViews, so the compiler cannot catch a subclass passing them in
   * the wrong order. The positions must follow this parameter list.
   */
  protected EncryptionFragmentNewHomeCoursewareItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, android.widget.TextView orgName, android.widget.TextView latestAuthTime, android.widget.TextView orgCourseAmount, android.widget.TextView fileSizeStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.orgName = orgName;
    this.latestAuthTime = latestAuthTime;
    this.orgCourseAmount = orgCourseAmount;
    this.fileSizeStr = fileSizeStr;
  }

  @NonNull
  public static EncryptionFragmentNewHomeCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNewHomeCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentNewHomeCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_new_home_courseware_item, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionFragmentNewHomeCoursewareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentNewHomeCoursewareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root, which the caller must add to a view group.
    return ViewDataBinding.<EncryptionFragmentNewHomeCoursewareItemBinding>inflateInternal(inflater, R.layout.encryption_fragment_new_home_courseware_item, null, false, component);
  }

  public static EncryptionFragmentNewHomeCoursewareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentNewHomeCoursewareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over the given view and casts it to this type.
    return (EncryptionFragmentNewHomeCoursewareItemBinding)bind(component, view, R.layout.encryption_fragment_new_home_courseware_item);
  }
}
