/*
 * Binds the title-bar layout. It holds final references to the bar's container, back and menu
 * icons, menu and title text views and a dot view, plus a bindable BaseViewModel slot. The inflate
 * overloads inflate R.layout.layout_title through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent. setViewModel is abstract, so the concrete
 * subclass decides how a newly supplied model is stored.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.R;
import com.garlator.lib_base.base.BaseViewModel;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View redDot;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the six views arrive already resolved from
   * the inflated hierarchy and cannot be replaced afterwards.
   */
  public LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout titleBar, ImageView backButton, ImageView menuIcon, TextView menuText,
      TextView titleText, View redDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.titleText = titleText;
    this.redDot = redDot;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater. With true the new tree is added to root; with
    // false, root only lends its layout params.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that has no parent layout params; the caller
    // must attach it.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the lookup builds, so the cast depends on that id
    // mapping to this class.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
