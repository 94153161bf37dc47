/*
 * Abstract binding type for the update head portrait layout. It holds a constraintlayout
 * ImageFilterView, a title bar and a TextView as final fields, set once in the constructor. The
 * subclass locates these views and passes them in. The static inflate and bind overloads pass
 * R.layout.me_activity_update_head_portrait to ViewDataBinding. The overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Typed binding for me_activity_update_head_portrait: one field per view the code uses, passed in by the subclass.
 */
public abstract class MeActivityUpdateHeadPortraitBinding extends ViewDataBinding {
  /**
   * This field is the constraintlayout ImageFilterView, not a plain ImageView, so code that uses
   * it can reach that widget's extra methods.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivHeadPortrait;

  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  /**
   * This is the only TextView field on this binding.
   */
  @NonNull
  public final android.widget.TextView updateHeadText;

  /**
   * The three views arrive in the order declared here, and each has a distinct type, so a mix-up
   * fails to compile.
   */
  protected MeActivityUpdateHeadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.utils.widget.ImageFilterView ivHeadPortrait,
      com.hjq.bar.TitleBar titleBar,
      android.widget.TextView updateHeadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.titleBar = titleBar;
    this.updateHeadText = updateHeadText;
  }

  @NonNull
  public static MeActivityUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated overload with the default component, so the layout
    // is inflated identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned detached, and root only supplies
    // layout params; root may be null.
    return ViewDataBinding.<MeActivityUpdateHeadPortraitBinding>inflateInternal(inflater, R.layout.me_activity_update_head_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityUpdateHeadPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return ViewDataBinding.<MeActivityUpdateHeadPortraitBinding>inflateInternal(inflater, R.layout.me_activity_update_head_portrait, null, false, component);
  }

  public static MeActivityUpdateHeadPortraitBinding bind(@NonNull View view) {
    // The view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityUpdateHeadPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from me_activity_update_head_portrait.
    return (MeActivityUpdateHeadPortraitBinding)bind(component, view, R.layout.me_activity_update_head_portrait);
  }
}
