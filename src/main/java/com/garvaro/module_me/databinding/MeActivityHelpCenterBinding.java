/*
 * Gives typed references to the thirteen views of the me_activity_help_center layout, plus the
 * static entry points that create or attach a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.me_activity_help_center, and each bind overload
 * ends in ViewDataBinding.bind with that same layout id. The overloads that take no component fill
 * it in with DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor,
 * which subclasses call with views they have already located. The constructor's argument order is
 * therefore a contract with the casts in every subclass.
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

/**
 * Generated data binding for the me_activity_help_center layout.
 */
public abstract class MeActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeText;
  @NonNull
  public final TextView feedbackText;
  @NonNull
  public final RecyclerView hotIssueRecyclerView;
  @NonNull
  public final LinearLayout hotIssueContainer;
  @NonNull
  public final RecyclerView issueCategorizationRecyclerView;
  @NonNull
  public final LinearLayout issueCategorizationContainer;
  @NonNull
  public final RecyclerView issuesListRecyclerView;
  @NonNull
  public final RelativeLayout backContainer;
  @NonNull
  public final TextView onlineCustomerServiceText;
  @NonNull
  public final EditText searchEditText;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Takes the views in this exact parameter order, and the subclasses pass slots 5, 12, 9, 8 and
   * so on to match it. Several parameters share a type, such as the three RecyclerViews and the
   * four TextViews. Swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  public MeActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeText, TextView feedbackText, RecyclerView hotIssueRecyclerView,
      LinearLayout hotIssueContainer, RecyclerView issueCategorizationRecyclerView,
      LinearLayout issueCategorizationContainer, RecyclerView issuesListRecyclerView,
      RelativeLayout backContainer, TextView onlineCustomerServiceText, EditText searchEditText,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleText, FrameLayout titleContainer) {
    // The local field count tells the base class how many observable objects this binding watches;
    // the subclasses pass 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.feedbackText = feedbackText;
    this.hotIssueRecyclerView = hotIssueRecyclerView;
    this.hotIssueContainer = hotIssueContainer;
    this.issueCategorizationRecyclerView = issueCategorizationRecyclerView;
    this.issueCategorizationContainer = issueCategorizationContainer;
    this.issuesListRecyclerView = issuesListRecyclerView;
    this.backContainer = backContainer;
    this.onlineCustomerServiceText = onlineCustomerServiceText;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.titleContainer = titleContainer;
  }


  /**
   * Inflates with no parent and the default component, the same as inflate(inflater, null, false).
   * The caller must place the returned root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static MeActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
   * root only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static MeActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal inflates this class's own layout id; component may be
   * null and is passed through unchanged.
   */
  @Deprecated
  @NonNull
  public static MeActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MeActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_help_center, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the caller owns
   * attaching the result.
   */
  @Deprecated
  @NonNull
  public static MeActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MeActivityHelpCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_activity_help_center, null, false, component);
  }

  /**
   * Wraps a view tree that already exists and inflates nothing new; the view must come from
   * me_activity_help_center for the cast in the two-argument bind to hold.
   */
  public static MeActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on the given view and casts it to this class.
   */
  @Deprecated
  public static MeActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeActivityHelpCenterBinding)ViewDataBinding.bind(component, view, R.layout.me_activity_help_center);
  }
}
