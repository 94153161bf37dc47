/*
 * Declares the typed view references for the chat list fragment layout and the static entry points
 * that create them. The constructor only stores views that a subclass has already located and
 * cast. The inflate overloads build the chat_fragment_chat_list layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, so all paths reach the same two library calls.
 */
package com.garvaro.module_chat.databinding;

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

import com.garvaro.module_chat.R;
import com.coorchice.library.SuperTextView;

public abstract class ChatFragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailDisconnection;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout llModuleSearch;

  @NonNull
  public final LinearLayout nullData;

  @NonNull
  public final TextView reconnection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchFriendIcon;

  @NonNull
  public final RelativeLayout searchRelativeLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final SuperTextView toBindingEmail;

  @NonNull
  public final TextView tvModuleCancel;

  @NonNull
  public final ImageView videoFriend;

  @NonNull
  public final TextView videoIntroduction;

  /**
   * Parameters follow field order, and a subclass must pass its views in exactly this order.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable
   * tracking.
   */
  protected ChatFragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailDisconnection, ImageView ivAddFriend, LinearLayout lin,
      LinearLayout llModuleSearch, LinearLayout nullData, TextView reconnection,
      RecyclerView recyclerView, EditText searchEt, ImageView searchFriendIcon,
      RelativeLayout searchRelativeLayout, SwipeRefreshLayout swipeRefreshLayout, TextView title,
      FrameLayout titleLayout, SuperTextView toBindingEmail, TextView tvModuleCancel,
      ImageView videoFriend, TextView videoIntroduction) {
    // The superclass is set up before any view field is assigned, so these final fields are
    // written once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailDisconnection = emailDisconnection;
    this.ivAddFriend = ivAddFriend;
    this.lin = lin;
    this.llModuleSearch = llModuleSearch;
    this.nullData = nullData;
    this.reconnection = reconnection;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchFriendIcon = searchFriendIcon;
    this.searchRelativeLayout = searchRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toBindingEmail = toBindingEmail;
    this.tvModuleCancel = tvModuleCancel;
    this.videoFriend = videoFriend;
    this.videoIntroduction = videoIntroduction;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. When it is false, parent
   * only supplies layout parameters, and parent may also be null.
   */
  @NonNull
  public static ChatFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentChatListBinding>inflateInternal(inflater, R.layout.chat_fragment_chat_list, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters from
   * a container.
   */
  @NonNull
  public static ChatFragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentChatListBinding>inflateInternal(inflater, R.layout.chat_fragment_chat_list, null, false, component);
  }

  /**
   * The view is expected to be the root of a chat_fragment_chat_list layout, since the lookup
   * below is keyed on that layout id.
   */
  public static ChatFragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.chat_fragment_chat_list.
    return (ChatFragmentChatListBinding)bind(component, view, R.layout.chat_fragment_chat_list);
  }
}
