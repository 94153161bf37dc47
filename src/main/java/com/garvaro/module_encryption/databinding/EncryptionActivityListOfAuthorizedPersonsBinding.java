/*
 * Declares the typed data-binding class for encryption_activity_list_of_authorized_persons. It
 * holds nine views as final fields: the title bar with back area and title, a Material TabLayout
 * over a ViewPager, and a close icon, search field and two text actions. The concrete subclass
 * passes these views through the protected constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout's id. Overloads without a
 * component use DataBindingUtil's default. Callers work with this abstract type only.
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
 * Typed binding for encryption_activity_list_of_authorized_persons: one field per view the code uses, passed in by the subclass.
 */
public abstract class EncryptionActivityListOfAuthorizedPersonsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  /**
   * Typed as RelativeLayout rather than an image view, so code must not cast it to ImageView.
   */
  @NonNull
  public final android.widget.RelativeLayout ivBack;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.ImageView close;

  /**
   * The only editable view in the layout, so it alone can take typed input.
   */
  @NonNull
  public final android.widget.EditText searchEt;

  @NonNull
  public final android.widget.TextView selectAndAll;

  @NonNull
  public final android.widget.TextView cancelCompile;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the implementation passes
   * 0, and the nine views follow in the order the fields are declared.
   */
  protected EncryptionActivityListOfAuthorizedPersonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout titleLayout,
      android.widget.RelativeLayout ivBack,
      android.widget.TextView title,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.ImageView close,
      android.widget.EditText searchEt,
      android.widget.TextView selectAndAll,
      android.widget.TextView cancelCompile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.ivBack = ivBack;
    this.title = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.close = close;
    this.searchEt = searchEt;
    this.selectAndAll = selectAndAll;
    this.cancelCompile = cancelCompile;
  }

  @NonNull
  public static EncryptionActivityListOfAuthorizedPersonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates against root, adds the row to root when attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<EncryptionActivityListOfAuthorizedPersonsBinding>inflateInternal(inflater, R.layout.encryption_activity_list_of_authorized_persons, root, attachToRoot, component);
  }

  @NonNull
  public static EncryptionActivityListOfAuthorizedPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EncryptionActivityListOfAuthorizedPersonsBinding>inflateInternal(inflater, R.layout.encryption_activity_list_of_authorized_persons, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static EncryptionActivityListOfAuthorizedPersonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityListOfAuthorizedPersonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind builds the binding for this layout id, and the cast narrows it to this
    // type.
    return (EncryptionActivityListOfAuthorizedPersonsBinding)bind(component, view, R.layout.encryption_activity_list_of_authorized_persons);
  }
}
