/*
 * Holds non-null references to the ten views of the encryption_activity_expired_courseware layout,
 * including a PageRefreshLayout, a StateLayout and a RecyclerView. It offers static factories that
 * inflate that layout or bind an existing tree. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind,
 * which builds the concrete subclass. That subclass fills the fields through the constructor in a
 * fixed argument order.
 */
package com.garvaro.module_encryption.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvaro.module_encryption.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;

/**
 * Several fields are named differently from their layout ids: compileButton comes from compile,
 * backLayout from iv_back, rightLayout from ll_right, pageRefreshLayout from page, stateLayout
 * from state, cancelText from tv_cancel, and moduleDeleteLayout from llModuleDelete.
 */
public abstract class EncryptionActivityExpiredCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final TextView compileButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout moduleDeleteLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the views as given. The subclass casts each bindings entry in exactly this parameter
   * order, so reordering parameters here without changing the casts would mismatch types.
   */
  public EncryptionActivityExpiredCoursewareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView compileButton, RelativeLayout backLayout,
      LinearLayout moduleDeleteLayout, LinearLayout rightLayout,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView, StateLayout stateLayout,
      TextView title, FrameLayout titleLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compileButton = compileButton;
    this.backLayout = backLayout;
    this.moduleDeleteLayout = moduleDeleteLayout;
    this.rightLayout = rightLayout;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.cancelText = cancelText;
  }

  @NonNull
  public static EncryptionActivityExpiredCoursewareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EncryptionActivityExpiredCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityExpiredCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library instantiates.
    return ViewDataBinding.<EncryptionActivityExpiredCoursewareBinding>inflateInternal(inflater, R.layout.encryption_activity_expired_courseware, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EncryptionActivityExpiredCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root view itself.
    return ViewDataBinding.<EncryptionActivityExpiredCoursewareBinding>inflateInternal(inflater, R.layout.encryption_activity_expired_courseware, null, false, component);
  }

  public static EncryptionActivityExpiredCoursewareBinding bind(@NonNull View view) {
    // The view must be the root of encryption_activity_expired_courseware.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EncryptionActivityExpiredCoursewareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id.
    return (EncryptionActivityExpiredCoursewareBinding)bind(component, view, R.layout.encryption_activity_expired_courseware);
  }
}
