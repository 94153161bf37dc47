/*
 * Holds typed references to the suerWrite Button and the TitleBar of the
 * me_activity_confirm_unsubscribe layout. The constructor sets both, and they are never
 * reassigned. Callers get an instance from inflateView, which builds the view tree from the
 * layout, or from bindView, which wraps a root that is already inflated. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward, and the
 * component-taking overloads hand the work to ViewDataBinding.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_me.R;
import com.hjq.bar.TitleBar;

public abstract class MeActivityConfirmUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final Button suerWrite;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Expects views that are already located in the inflated tree. _localFieldCount tells the base
   * class how many observed fields to track, and both subclasses in this package pass 0.
   */
  public MeActivityConfirmUnsubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button suerWrite, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suerWrite = suerWrite;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MeActivityConfirmUnsubscribeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeActivityConfirmUnsubscribeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityConfirmUnsubscribeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MeActivityConfirmUnsubscribeBinding>inflateInternal(inflater, R.layout.me_activity_confirm_unsubscribe, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MeActivityConfirmUnsubscribeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the tree is inflated detached, so the root's layout_
    // attributes produce no LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<MeActivityConfirmUnsubscribeBinding>inflateInternal(inflater, R.layout.me_activity_confirm_unsubscribe, null, false, bindingComponent);
  }

  public static MeActivityConfirmUnsubscribeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityConfirmUnsubscribeBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (MeActivityConfirmUnsubscribeBinding)bind(bindingComponent, view, R.layout.me_activity_confirm_unsubscribe);
  }
}
