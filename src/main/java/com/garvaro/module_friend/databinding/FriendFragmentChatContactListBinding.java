/*
 * Declares typed handles to the chat contact list fragment's views and the static factories that
 * build them. Its 13 views cover a title bar area with add-friend icons and a red-dot text, a
 * search row with an edit text, icon and cancel text, and a swipe-to-refresh list. The constructor
 * stores each view once in a final field in parameter order. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the Object-typed versions,
 * which call ViewDataBinding.inflateInternal with friend_fragment_chat_contact_list. The bind
 * overloads do the same for a view that is already inflated.
 */
package com.garvaro.module_friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvaro.module_friend.R;

public abstract class FriendFragmentChatContactListBinding extends ViewDataBinding {
  /**
   * The first of two ImageView handles; it is passed in separately from ivAddFriend.
   */
  @NonNull
  public final ImageView addNewFriend;

  @NonNull
  public final ImageView ivAddFriend;

  /**
   * LinearLayout handle; it sits in the list of fields with the search views.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llModuleSearch;

  /**
   * A TextView, not an image, despite the field's name.
   */
  @NonNull
  public final TextView messageRedIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Search text input, alongside searchFriendIcon and tvModuleCancel.
   */
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchFriendIcon;

  /**
   * RelativeLayout holding a search area.
   */
  @NonNull
  public final RelativeLayout searchRelativeLayout;

  /**
   * Refresh container, next to recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * FrameLayout, paired with the title TextView.
   */
  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvModuleCancel;

  /**
   * A subclass passes the 13 views positionally, so swapping two parameters of the same type, such
   * as the ImageViews or TextViews, would still compile but fill the wrong fields.
   * _localFieldCount is the number of observable fields tracked.
   */
  protected FriendFragmentChatContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addNewFriend, ImageView ivAddFriend, LinearLayout lin,
      LinearLayout llModuleSearch, TextView messageRedIcon, RecyclerView recyclerView,
      EditText searchEt, ImageView searchFriendIcon, RelativeLayout searchRelativeLayout,
      SwipeRefreshLayout swipeRefreshLayout, TextView title, FrameLayout titleLayout,
      TextView tvModuleCancel) {
    // Initialises ViewDataBinding with the component, root view and field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewFriend = addNewFriend;
    this.ivAddFriend = ivAddFriend;
    this.lin = lin;
    this.llModuleSearch = llModuleSearch;
    this.messageRedIcon = messageRedIcon;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchFriendIcon = searchFriendIcon;
    this.searchRelativeLayout = searchRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvModuleCancel = tvModuleCancel;
  }

  @NonNull
  public static FriendFragmentChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendFragmentChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<FriendFragmentChatContactListBinding>inflateInternal(inflater, R.layout.friend_fragment_chat_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FriendFragmentChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the fragment decides later where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FriendFragmentChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so parent layout parameters are not
    // applied.
    return ViewDataBinding.<FriendFragmentChatContactListBinding>inflateInternal(inflater, R.layout.friend_fragment_chat_contact_list, null, false, component);
  }

  public static FriendFragmentChatContactListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere; it must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FriendFragmentChatContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view using this layout's id and casts it to this type.
    return (FriendFragmentChatContactListBinding)bind(component, view, R.layout.friend_fragment_chat_contact_list);
  }
}
