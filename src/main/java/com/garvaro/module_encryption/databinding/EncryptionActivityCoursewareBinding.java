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
import androidx.viewpager.widget.ViewPager;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps final references to the five views of encryption_activity_courseware. Each is set once, in
 * the constructor.
 */
public abstract class EncryptionActivityCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional, so their order must match the values the subclass passes from its
   * bindings array.
   */
  protected EncryptionActivityCoursewareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ivBack, TabLayout tabLayout, TextView title,
      FrameLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static EncryptionActivityCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default Data Binding Component.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<EncryptionActivityCoursewareBinding>inflateInternal(inflater, R.layout.encryption_activity_courseware, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached.
   */
  @NonNull
  public static EncryptionActivityCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} for default Data Binding Component.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EncryptionActivityCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root view gets no parent layout params.
    return ViewDataBinding.<EncryptionActivityCoursewareBinding>inflateInternal(inflater, R.layout.encryption_activity_courseware, null, false, component);
  }

  /**
   * Binds to an existing view of this layout.
   */
  public static EncryptionActivityCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #bind(View)} for default Data Binding Component.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EncryptionActivityCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (EncryptionActivityCoursewareBinding)bind(component, view, R.layout.encryption_activity_courseware);
  }
}
