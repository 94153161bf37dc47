/*
 * Declares typed handles to the new friends list screen's views and the static entry points that
 * create them. The constructor stores each view once in a final field. The inflate overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the Object-typed
 * variants, which pass the layout id friend_activity_new_friends_list to ViewDataBinding. The bind
 * overloads follow the same pattern for a view that is already inflated.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

public abstract class FriendActivityNewFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's outermost LinearLayout, which the subclass takes from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvModule;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The view parameters must arrive in this order, because the subclass passes them positionally.
   */
  protected FriendActivityNewFriendsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout rootView,
      SwipeRefreshLayout swipeRefreshLayout, TitleBar titleBar, TextView tvModule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
    this.tvModule = tvModule;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FriendActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding cast to this type.
    return ViewDataBinding.<FriendActivityNewFriendsListBinding>inflateInternal(inflater, R.layout.friend_activity_new_friends_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent layout parameters are not applied and nothing is attached.
   */
  @NonNull
  public static FriendActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivityNewFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendActivityNewFriendsListBinding>inflateInternal(inflater, R.layout.friend_activity_new_friends_list, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, which must be this layout's root, so that its fields can be
   * reached through a binding.
   */
  public static FriendActivityNewFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FriendActivityNewFriendsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding can pick the matching binding class, then
    // casts the result.
    return (FriendActivityNewFriendsListBinding)bind(component, view, R.layout.friend_activity_new_friends_list);
  }
}
