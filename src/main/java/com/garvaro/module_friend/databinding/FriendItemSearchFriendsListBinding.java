/*
 * Holds typed handles to the avatar, name and email account views of the search-result list item,
 * assigned once from views a subclass passes in. The static inflate overloads build
 * friend_item_search_friends_list either under an optional parent, attaching only when asked, or
 * detached with no parent. bind wraps an already inflated view. Every non-deprecated overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component, so the real work sits in those three methods.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;

/**
 * Typed binding for friend_item_search_friends_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class FriendItemSearchFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvEmailAccount;

  /**
   * The three views arrive already cast by the subclass, which also decides the local field count.
   */
  protected FriendItemSearchFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadPortrait, TextView tvModuleName, TextView tvEmailAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvModuleName = tvModuleName;
    this.tvEmailAccount = tvEmailAccount;
  }

  @NonNull
  public static FriendItemSearchFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemSearchFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id ties the returned binding to friend_item_search_friends_list.
    return ViewDataBinding.<FriendItemSearchFriendsListBinding>inflateInternal(inflater, R.layout.friend_item_search_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendItemSearchFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemSearchFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<FriendItemSearchFriendsListBinding>inflateInternal(inflater, R.layout.friend_item_search_friends_list, null, false, component);
  }

  public static FriendItemSearchFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemSearchFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from friend_item_search_friends_list, whose binding
    // is resolved by that id.
    return (FriendItemSearchFriendsListBinding)bind(component, view, R.layout.friend_item_search_friends_list);
  }
}
