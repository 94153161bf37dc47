/*
 * Abstract binding for friend_activity_chat_contact_list with the usual data binding entry points:
 * inflate builds a new view tree and bind wraps one already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id. The data binding mapper picks the
 * concrete class for the layout or its sw600dp variant.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;

/**
 * Typed binding for friend_activity_chat_contact_list: one field per view the code uses, passed in by the subclass.
 */
public abstract class FriendActivityChatContactListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FriendActivityChatContactListBindingImpl passes 0.
   */
  protected FriendActivityChatContactListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FriendActivityChatContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is also added to root; root supplies the layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendActivityChatContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendActivityChatContactListBinding>inflateInternal(inflater, R.layout.friend_activity_chat_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendActivityChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view gets no layout params from a container and isn't attached to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendActivityChatContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FriendActivityChatContactListBinding>inflateInternal(inflater, R.layout.friend_activity_chat_contact_list, null, false, component);
  }

  public static FriendActivityChatContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendActivityChatContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, so view must be the root of this layout.
    return (FriendActivityChatContactListBinding)bind(component, view, R.layout.friend_activity_chat_contact_list);
  }
}
