/*
 * Holds the nine views of the key details layout and offers static ways to get a binding for
 * R.layout.me_activity_key_details. The constructor stores each view a subclass passes into a
 * final field. inflate creates a new tree while bind maps one already inflated, and the overloads
 * without a component take DataBindingUtil's default before delegating.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_me.R;

public abstract class MeActivityKeyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: titleLayout is second and footerLayout is
   * last. Subclasses must pass views in this parameter order. actionText, footerText, rightText
   * and titleText share one type, so a swap among them would still compile.
   */
  public MeActivityKeyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, RelativeLayout titleLayout,
      TextView footerText, LinearLayout contentLayout, TextView rightText,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TextView titleText,
      FrameLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static MeActivityKeyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, no parent layout params apply.
    return ViewDataBinding.<MeActivityKeyDetailsBinding>inflateInternal(inflater, R.layout.me_activity_key_details, null, false, component);
  }

  public static MeActivityKeyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityKeyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view instead of inflating; the layout id selects the binding class.
    return (MeActivityKeyDetailsBinding)bind(component, view, R.layout.me_activity_key_details);
  }

  @NonNull
  public static MeActivityKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToParent decides whether the root is also added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityKeyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeActivityKeyDetailsBinding>inflateInternal(inflater, R.layout.me_activity_key_details, parent, attachToParent, component);
  }
}
