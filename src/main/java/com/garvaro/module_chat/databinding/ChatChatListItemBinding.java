/*
 * Abstract data binding class for the chat_chat_list_item layout, holding a SwipeMenuLayout, an
 * ImageFilterView, a LinearLayout and six TextViews by final reference. inflate creates a row from
 * the layout resource, and bind wraps a row view that was already inflated. Each path ends in
 * ViewDataBinding with this layout id, which decides the concrete binding type returned.
 */
package com.garvaro.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.SwipeMenuLayout;
import com.garvaro.module_chat.R;

public abstract class ChatChatListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatCount;

  @NonNull
  public final TextView chatTimeStr;

  @NonNull
  public final TextView delete;

  /**
   * ImageFilterView is ConstraintLayout's ImageView subclass that adds rounding and color-filter
   * attributes.
   */
  @NonNull
  public final ImageFilterView headImg;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView notShow;

  @NonNull
  public final SwipeMenuLayout smlModule;

  @NonNull
  public final TextView tvContent;

  /**
   * Assignment is by position, so whoever calls this constructor must pass the nine views in this
   * order; here it happens to match the alphabetical order of the fields.
   */
  protected ChatChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatCount, TextView chatTimeStr, TextView delete, ImageFilterView headImg,
      LinearLayout llModule, TextView nickName, TextView notShow, SwipeMenuLayout smlModule,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCount = chatCount;
    this.chatTimeStr = chatTimeStr;
    this.delete = delete;
    this.headImg = headImg;
    this.llModule = llModule;
    this.nickName = nickName;
    this.notShow = notShow;
    this.smlModule = smlModule;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ChatChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row layout params from that parent
    // without adding it, which suits RecyclerView because RecyclerView adds rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatChatListItemBinding>inflateInternal(inflater, R.layout.chat_chat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout_ attributes of the row root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ChatChatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatChatListItemBinding>inflateInternal(inflater, R.layout.chat_chat_list_item, null, false, component);
  }

  public static ChatChatListItemBinding bind(@NonNull View view) {
    // Wraps a row view that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a chat_chat_list_item inflation, because the binding is looked up
    // by this layout id.
    return (ChatChatListItemBinding)bind(component, view, R.layout.chat_chat_list_item);
  }
}
