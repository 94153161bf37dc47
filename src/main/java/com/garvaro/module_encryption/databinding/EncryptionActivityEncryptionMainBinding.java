/*
 * Holds non-null references to the fifteen views of the encryption_activity_encryption_main
 * layout, and offers static factories that either inflate that layout or attach to a tree already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * bind ends in ViewDataBinding.bind. The concrete subclass the library creates for the layout
 * looks up the views and fills these fields through the constructor. The fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that a subclass can do the view lookup; both subclasses in this package pass their
 * views in one shared argument order.
 */
public abstract class EncryptionActivityEncryptionMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView ambiguitySetting;

  @NonNull
  public final TextView authorizationRecord;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final ImageView dataMigration;

  @NonNull
  public final RelativeLayout dataMigrationLinear;

  /**
   * Filled from the view whose layout id is iv_back, so search the layout for that id, not for
   * this field name.
   */
  @NonNull
  public final RelativeLayout ivBackLayout;

  /**
   * Filled from the view whose layout id is ivModuleUsingRutorailEncryption.
   */
  @NonNull
  public final ImageView ivModuleUsingTutorial;

  @NonNull
  public final ImageView ivModuleWarn;

  @NonNull
  public final LinearLayout llModuleFile;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvModuleLocationHint;

  @NonNull
  public final View viewBg;

  /**
   * Only stores what a subclass already looked up. The view parameters must keep the order the
   * subclasses use when they cast bindings entries, or a field gets the wrong view or a cast
   * throws. The subclasses here pass zero for _localFieldCount.
   */
  public EncryptionActivityEncryptionMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ambiguitySetting, TextView authorizationRecord,
      RecyclerView bottomRecycler, ImageView dataMigration, RelativeLayout dataMigrationLinear,
      RelativeLayout ivBackLayout, ImageView ivModuleUsingTutorial, ImageView ivModuleWarn,
      LinearLayout llModuleFile, RecyclerView rvModule, TabLayout tabLayout, TextView title,
      FrameLayout titleLayout, TextView tvModuleLocationHint, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ambiguitySetting = ambiguitySetting;
    this.authorizationRecord = authorizationRecord;
    this.bottomRecycler = bottomRecycler;
    this.dataMigration = dataMigration;
    this.dataMigrationLinear = dataMigrationLinear;
    this.ivBackLayout = ivBackLayout;
    this.ivModuleUsingTutorial = ivModuleUsingTutorial;
    this.ivModuleWarn = ivModuleWarn;
    this.llModuleFile = llModuleFile;
    this.rvModule = rvModule;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvModuleLocationHint = tvModuleLocationHint;
    this.viewBg = viewBg;
  }

  @NonNull
  public static EncryptionActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters to the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what makes the library choose the concrete binding class; the result is
    // typed as this class.
    return ViewDataBinding.<EncryptionActivityEncryptionMainBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityEncryptionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<EncryptionActivityEncryptionMainBinding>inflateInternal(inflater, R.layout.encryption_activity_encryption_main, null, false, component);
  }

  public static EncryptionActivityEncryptionMainBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; the view must be the root of
    // encryption_activity_encryption_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityEncryptionMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really came from the layout id passed here.
    return (EncryptionActivityEncryptionMainBinding)bind(component, view, R.layout.encryption_activity_encryption_main);
  }
}
