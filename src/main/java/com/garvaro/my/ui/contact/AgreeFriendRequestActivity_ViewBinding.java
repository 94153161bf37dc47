/*
 * Connects AgreeFriendRequestActivity to its layout. The constructor looks up each required view
 * in the source view, assigns it to the matching activity field, and sends clicks on the back
 * image and the agree text to the activity's onViewClicked. unbind may run only once; it nulls the
 * fields and removes the two click listeners kept in view7f080174 and view7f0802f7.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class AgreeFriendRequestActivity_ViewBinding implements Unbinder {
  private AgreeFriendRequestActivity target;

  private View view7f080174;

  private View view7f0802f7;

  /**
   * Takes its views from the window's decor view, so the layout must already be set, or the
   * required-view lookups below fail.
   */
  public AgreeFriendRequestActivity_ViewBinding(AgreeFriendRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeFriendRequestActivity_ViewBinding(final AgreeFriendRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only labels the error message raised when this required view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the activity's leftImg
    // field has been nulled.
    view7f080174 = view;
    // Both bound clicks go to the same onViewClicked, which has to tell them apart by view id; the
    // debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleMoreList = Utils.findRequiredViewAsType(source, R.id.title_more_list, "field 'titleMoreList'", ImageView.class);
    target.mIvHeadPortraits = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mIvHeadPortraits'", ImageView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvInWay = Utils.findRequiredViewAsType(source, R.id.tv_in_way, "field 'mTvInWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", TextView.class);
    view7f0802f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Head_protrait = Utils.findRequiredViewAsType(source, R.id.tv_head_protrait, "field 'tv_Head_protrait'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreeFriendRequestActivity target = this.target;
    // Clearing target first makes a second call throw instead of running again against fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.titleMoreList = null;
    target.mIvHeadPortraits = null;
    target.mTvMessage = null;
    target.mEtNickname = null;
    target.mTvAccount = null;
    target.mTvInWay = null;
    target.mTvAgree = null;
    target.tv_Head_protrait = null;

    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f0802f7.setOnClickListener(null);
    view7f0802f7 = null;
  }
}
