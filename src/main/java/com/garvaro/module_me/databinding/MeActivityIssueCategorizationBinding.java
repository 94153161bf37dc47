/*
 * Holds the eight views of the issue categorization layout, among them a search EditText, a
 * SwipeRefreshLayout and a RecyclerView, and offers static ways to get a binding. The constructor
 * stores each view a subclass passes into a final field. inflate builds a new tree from
 * R.layout.me_activity_issue_categorization, while bind wraps a tree that is already inflated. The
 * overloads that lack a component fetch DataBindingUtil's default before delegating.
 */
package com.garvaro.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class MeActivityIssueCategorizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView issuesListRecyclerView;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Subclasses must keep this parameter order. close and title are both TextView, so swapping them
   * would still compile.
   */
  public MeActivityIssueCategorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardView, TextView close,
      RecyclerView issuesListRecyclerView, RelativeLayout ivBack, EditText searchEt,
      SwipeRefreshLayout swipeRefreshLayout, TextView title, FrameLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.close = close;
    this.issuesListRecyclerView = issuesListRecyclerView;
    this.ivBack = ivBack;
    this.searchEt = searchEt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static MeActivityIssueCategorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil holds, and it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityIssueCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<MeActivityIssueCategorizationBinding>inflateInternal(inflater, R.layout.me_activity_issue_categorization, null, false, component);
  }

  public static MeActivityIssueCategorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityIssueCategorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view; the layout id is passed so that the matching binding class is used.
    return (MeActivityIssueCategorizationBinding)bind(component, view, R.layout.me_activity_issue_categorization);
  }

  @NonNull
  public static MeActivityIssueCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityIssueCategorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<MeActivityIssueCategorizationBinding>inflateInternal(inflater, R.layout.me_activity_issue_categorization, parent, attachToParent, component);
  }
}
