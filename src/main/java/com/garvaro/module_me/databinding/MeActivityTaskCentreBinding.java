/*
 * Exposes the views of the me_activity_task_centre layout as public final fields, including a
 * RecyclerView, a TextView named tvNullData and a plain View named viewBg. A concrete subclass
 * finds the views and calls the constructor in a fixed order. The static inflate overloads create
 * the tree from that layout, and bind(View) wraps one that already exists. The no-component
 * overloads pass DataBindingUtil's default component.
 */
package com.garvaro.module_me.databinding;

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

import com.garvaro.module_me.R;

public abstract class MeActivityTaskCentreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvNullData;

  /**
   * Typed only as View, so callers get just the View methods on it without a further cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * The subclass must supply the arguments in the order ivBack, llContent, recyclerView, title,
   * titleLayout, tvNullData, viewBg, or its casts land in the wrong fields.
   */
  protected MeActivityTaskCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivBack, LinearLayout llContent, RecyclerView recyclerView, TextView title,
      FrameLayout titleLayout, TextView tvNullData, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvNullData = tvNullData;
    this.viewBg = viewBg;
  }

  @NonNull
  public static MeActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise it is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityTaskCentreBinding>inflateInternal(inflater, R.layout.me_activity_task_centre, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityTaskCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view's parent-dependent attributes are ignored until the
    // caller attaches it.
    return ViewDataBinding.<MeActivityTaskCentreBinding>inflateInternal(inflater, R.layout.me_activity_task_centre, null, false, component);
  }

  public static MeActivityTaskCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityTaskCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from me_activity_task_centre rather than inflating a new one.
    return (MeActivityTaskCentreBinding)bind(component, view, R.layout.me_activity_task_centre);
  }
}
