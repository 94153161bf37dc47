/*
 * Declares typed handles to the add-friend request screen's two text inputs, send button text,
 * title bar and root layout, plus static ways to build them. The constructor assigns each final
 * field once, in the order the subclass passes the views. The inflate overloads fill in
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal with the layout id friend_activity_request_add_friend. The bind
 * overloads wrap an already inflated view of that layout.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvaro.module_friend.R;
import com.hjq.bar.TitleBar;

public abstract class FriendActivityRequestAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etNickname;

  /**
   * Root LinearLayout taken from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A TitleBar, despite the field's name; the subclass fills it from slot 1, which is mapped from
   * R.id.tabLayout.
   */
  @NonNull
  public final TitleBar tabLayout;

  @NonNull
  public final TextView tvSendRequest;

  /**
   * The parameter order fixes which cast view lands in which field, so the subclass call must
   * follow it exactly.
   */
  protected FriendActivityRequestAddFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMessage, EditText etNickname, LinearLayout rootView,
      TitleBar tabLayout, TextView tvSendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.etNickname = etNickname;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvSendRequest = tvSendRequest;
  }

  @NonNull
  public static FriendActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding it produces to this type.
    return ViewDataBinding.<FriendActivityRequestAddFriendBinding>inflateInternal(inflater, R.layout.friend_activity_request_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FriendActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendActivityRequestAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendActivityRequestAddFriendBinding>inflateInternal(inflater, R.layout.friend_activity_request_add_friend, null, false, component);
  }

  public static FriendActivityRequestAddFriendBinding bind(@NonNull View view) {
    // The view must be this layout's root so that the layout id passed on below matches it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FriendActivityRequestAddFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts it.
    return (FriendActivityRequestAddFriendBinding)bind(component, view, R.layout.friend_activity_request_add_friend);
  }
}
