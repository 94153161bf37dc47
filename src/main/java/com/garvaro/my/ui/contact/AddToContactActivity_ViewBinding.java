/*
 * Binds AddToContactActivity's view fields and routes taps on the back icon and the add text to
 * its onViewClicked, which switches on the view id; unbind reverses all of it. Views are looked up
 * in the given root, or in the window's decor view when none is given.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class AddToContactActivity_ViewBinding implements Unbinder {
  private AddToContactActivity target;

  private View leftImgView;
  private View tvAddToContactView;

  public AddToContactActivity_ViewBinding(AddToContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddToContactActivity_ViewBinding(final AddToContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // Debouncing drops a repeated tap that arrives before the previous one has been processed, so
    // a quick double tap opens the request screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHeadPortraits = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'mIvHeadPortraits'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_email_account, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_contact, "field 'mTvAddToContact' and method 'onViewClicked'");
    target.mTvAddToContact = Utils.castView(view, R.id.tv_add_to_contact, "field 'mTvAddToContact'", TextView.class);
    tvAddToContactView = view;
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
    AddToContactActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.mIvHeadPortraits = null;
    target.mTvNickName = null;
    target.mTvAccount = null;
    target.mTvAddToContact = null;
    target.tv_head_protrait = null;

    // Only the two clickable views are kept, because only they have listeners to detach.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    tvAddToContactView.setOnClickListener(null);
    tvAddToContactView = null;
  }
}
