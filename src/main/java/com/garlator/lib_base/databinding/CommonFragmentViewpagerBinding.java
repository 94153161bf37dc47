/*
 * Declares typed handles for the four views of the common_fragment_viewpager layout and a nullable
 * showLoading variable, and leaves its setter to a subclass that also refreshes the views. Static
 * inflate and bind methods are the entry points for creating a binding, either by inflating the
 * layout or by attaching to an existing root view. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take one. The concrete
 * instance comes from ViewDataBinding's lookup for that layout id.
 */
package com.garlator.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garlator.lib_base.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CommonFragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This is boxed so it can stay null, which the subclass treats as false. The subclass setter
   * stores the value here before it schedules a rebind.
   */
  @Bindable
  public Boolean mShowLoading;

  /**
   * The views arrive already found by the subclass's view mapping. _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  public CommonFragmentViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, TabLayout tabLayout,
      TitleLayout titleLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation must store the value in mShowLoading and request a rebind, because only
   * that rebind updates the loading view's visibility.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  @NonNull
  public static CommonFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attach mean the root is inflated without a parent's layout
    // params.
    return ViewDataBinding.<CommonFragmentViewpagerBinding>inflateInternal(inflater, R.layout.common_fragment_viewpager, null, false, component);
  }

  @NonNull
  public static CommonFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, which keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentViewpagerBinding>inflateInternal(inflater, R.layout.common_fragment_viewpager, root, attachToRoot, component);
  }

  public static CommonFragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a common_fragment_viewpager layout, since the lookup
    // goes by that layout id.
    return (CommonFragmentViewpagerBinding)bind(component, view, R.layout.common_fragment_viewpager);
  }
}
