/*
 * Holds typed handles to the avatar image and two text views of the new-friends list item, set
 * once in the constructor from views a subclass has already looked up. The static factories are
 * the way in. The parent-taking inflate builds the layout under an optional parent and attaches it
 * only when attachToRoot is true, the parent-less inflate builds it detached, and bind wraps a
 * view that is already inflated. Each non-deprecated overload fills in DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the work.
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
 * Typed binding for friend_item_new_friends_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class FriendItemNewFriendsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl in this package
   * passes 0.
   */
  protected FriendItemNewFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadPortrait, TextView tvNickname, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvNickname = tvNickname;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FriendItemNewFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemNewFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the explicit type argument types the binding
    // that comes back.
    return ViewDataBinding.<FriendItemNewFriendsListBinding>inflateInternal(inflater, R.layout.friend_item_new_friends_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendItemNewFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendItemNewFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false gives a detached root that gets no layout params from a
    // parent.
    return ViewDataBinding.<FriendItemNewFriendsListBinding>inflateInternal(inflater, R.layout.friend_item_new_friends_list, null, false, component);
  }

  public static FriendItemNewFriendsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemNewFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the view against this layout id; the cast expects the view to
    // come from friend_item_new_friends_list.
    return (FriendItemNewFriendsListBinding)bind(component, view, R.layout.friend_item_new_friends_list);
  }
}
