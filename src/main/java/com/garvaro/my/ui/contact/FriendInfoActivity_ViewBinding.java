/*
 * Connects FriendInfoActivity's annotated fields to the views in its layout and forwards clicks to
 * its onViewClicked. The constructor looks up each id under the given root and casts it to the
 * field's type. It also keeps the five clickable views in its own fields, so that unbind can
 * detach their listeners later. unbind clears every field and listener and may be called only
 * once.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class FriendInfoActivity_ViewBinding implements Unbinder {
  private FriendInfoActivity target;

  /**
   * Holds the left_img view so unbind can remove its listener; the next four fields do the same
   * for send message, send email, nickname and delete.
   */
  private View view7f080174;

  private View view7f0801b3;

  private View view7f0801b2;

  private View view7f080321;

  private View view7f08030c;

  public FriendInfoActivity_ViewBinding(FriendInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // FriendInfoActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FriendInfoActivity_ViewBinding(FriendInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field involved.
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    View view;
    // For a clickable view, the view is fetched once, then cast for the field, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080174 = view;
    // A debouncing listener coalesces rapid repeated taps; every clickable view calls the same
    // target method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleMoreList = Utils.findRequiredViewAsType(source, R.id.title_more_list, "field 'titleMoreList'", ImageView.class);
    target.mIvHeadPortraits = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mIvHeadPortraits'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_message, "field 'mLlSendMessage' and method 'onViewClicked'");
    target.mLlSendMessage = Utils.castView(view, R.id.ll_send_message, "field 'mLlSendMessage'", LinearLayout.class);
    view7f0801b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_email, "field 'mLlSendEmail' and method 'onViewClicked'");
    target.mLlSendEmail = Utils.castView(view, R.id.ll_send_email, "field 'mLlSendEmail'", LinearLayout.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend_nickname, "field 'mTvFriendNickname' and method 'onViewClicked'");
    target.mTvFriendNickname = Utils.castView(view, R.id.tv_friend_nickname, "field 'mTvFriendNickname'", TextView.class);
    view7f080321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFriendAccount = Utils.findRequiredViewAsType(source, R.id.tv_friend_account, "field 'mTvFriendAccount'", TextView.class);
    target.mTvFriendPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_friend_phone_num, "field 'mTvFriendPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_friend, "field 'mTvDeleteFriend' and method 'onViewClicked'");
    target.mTvDeleteFriend = Utils.castView(view, R.id.tv_delete_friend, "field 'mTvDeleteFriend'", TextView.class);
    view7f08030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_head_protrait = Utils.findRequiredViewAsType(source, R.id.tv_head_protrait, "field 'tv_head_protrait'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.phoneLayout = null;
    target.leftImg = null;
    target.title = null;
    target.titleMoreList = null;
    target.mIvHeadPortraits = null;
    target.mLlSendMessage = null;
    target.mLlSendEmail = null;
    target.mTvFriendNickname = null;
    target.mTvFriendAccount = null;
    target.mTvFriendPhoneNum = null;
    target.mTvDeleteFriend = null;
    target.tv_head_protrait = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture
    // target.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f080321.setOnClickListener(null);
    view7f080321 = null;
    view7f08030c.setOnClickListener(null);
    view7f08030c = null;
  }
}
