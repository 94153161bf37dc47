/*
 * Gives a fragment's home screen typed access to the views of
 * R.layout.encryption_fragment_home_courseware, such as the search bar, tab strip, pager, local
 * switch and empty-state panel. Each view is exposed as a final field that is set once in the
 * constructor. The static inflate and bind overloads all end in the ViewDataBinding helpers, and
 * the data binding library builds the concrete subclass for the inflated layout. That subclass
 * finds the views in the tree and passes them up to the constructor here.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

public abstract class EncryptionFragmentHomeCoursewareBinding extends ViewDataBinding {
  /**
   * Fields are never reassigned, so a reference taken from this binding stays the same view for as
   * long as the binding lives.
   */
  @NonNull
  public final TextView currentTenantName;

  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout moduleSearchLayout;

  @NonNull
  public final TextView onlineCustomerService;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView swHint;

  @NonNull
  public final Switch swLocal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView classifyText;

  @NonNull
  public final TextView coursewareNumber;

  @NonNull
  public final TextView moduleCancelText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable-field
   * listeners from it; the subclass passes 0. The parameter order is a contract with the subclass,
   * which casts its bindings array in exactly this order. Reordering the parameters here without
   * matching the subclass would put views in the wrong fields or throw ClassCastException.
   */
  public EncryptionFragmentHomeCoursewareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentTenantName, LinearLayout emptyDataLayout,
      RelativeLayout titleLayout, LinearLayout dataLayout, LinearLayout moduleSearchLayout,
      TextView onlineCustomerService, ImageView refreshIcon, EditText searchEditText,
      ImageView searchIcon, RelativeLayout searchLayout, TextView stateText, TextView swHint,
      Switch swLocal, TabLayout tabLayout, TextView title, FrameLayout contentFrame,
      TextView classifyText, TextView coursewareNumber, TextView moduleCancelText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTenantName = currentTenantName;
    this.emptyDataLayout = emptyDataLayout;
    this.titleLayout = titleLayout;
    this.dataLayout = dataLayout;
    this.moduleSearchLayout = moduleSearchLayout;
    this.onlineCustomerService = onlineCustomerService;
    this.refreshIcon = refreshIcon;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.stateText = stateText;
    this.swHint = swHint;
    this.swLocal = swLocal;
    this.tabLayout = tabLayout;
    this.title = title;
    this.contentFrame = contentFrame;
    this.classifyText = classifyText;
    this.coursewareNumber = coursewareNumber;
    this.moduleCancelText = moduleCancelText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static EncryptionFragmentHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which uses no parent and attachToRoot false, so the
    // returned root is detached and the caller must add it to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionFragmentHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the layout params; with attachToRoot true the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates the layout through
    // DataBindingUtil and returns the concrete binding the library creates for it, typed as this
    // class.
    return ViewDataBinding.<EncryptionFragmentHomeCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_home_courseware, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EncryptionFragmentHomeCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EncryptionFragmentHomeCoursewareBinding>inflateInternal(inflater, R.layout.encryption_fragment_home_courseware, null, false, component);
  }

  public static EncryptionFragmentHomeCoursewareBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the default component from
    // DataBindingUtil is passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionFragmentHomeCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; the
    // library picks the concrete class by the layout id.
    return (EncryptionFragmentHomeCoursewareBinding)bind(component, view, R.layout.encryption_fragment_home_courseware);
  }
}
