/*
 * Gives typed references to the five views of the me_activity_help_center_content layout,
 * including a WebView, with static factories to create or attach a binding. Each inflate overload
 * routes to ViewDataBinding.inflateInternal with R.layout.me_activity_help_center_content, and
 * each bind routes to ViewDataBinding.bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor, whose
 * parameter order must match the subclass casts.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;

/**
 * Generated data binding for the me_activity_help_center_content layout.
 */
public abstract class MeActivityHelpCenterContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backContainer;
  @NonNull
  public final TextView onlineCustomerServiceText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout titleContainer;
  @NonNull
  public final WebView webView;

  /**
   * The subclasses pass slots 2, 5, 3, 1 and 4 in this order. The two TextViews,
   * onlineCustomerServiceText and titleText, could be swapped without a compile error, so the
   * order matters.
   */
  public MeActivityHelpCenterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backContainer, TextView onlineCustomerServiceText,
      TextView titleText, FrameLayout titleContainer, WebView webView) {
    // The local field count is the number of observed objects; the subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.onlineCustomerServiceText = onlineCustomerServiceText;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.webView = webView;
  }


  /**
   * Creates the tree with no parent and the default component; the caller must attach the returned
   * root.
   */
  @NonNull
  public static MeActivityHelpCenterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added under root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static MeActivityHelpCenterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the layout id inflated is this class's own; a null component is
   * allowed.
   */
  @Deprecated
  @NonNull
  public static MeActivityHelpCenterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeActivityHelpCenterContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_help_center_content, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null parent and false for attachToRoot.
   */
  @Deprecated
  @NonNull
  public static MeActivityHelpCenterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MeActivityHelpCenterContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_help_center_content, null, false, component);
  }

  /**
   * Attaches to a view already inflated from me_activity_help_center_content; nothing is inflated.
   */
  public static MeActivityHelpCenterContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for this layout id on the view and casts it.
   */
  @Deprecated
  public static MeActivityHelpCenterContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MeActivityHelpCenterContentBinding)ViewDataBinding.bind(component, view, R.layout.me_activity_help_center_content);
  }
}
