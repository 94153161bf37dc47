/*
 * Connects the activity's annotated fields and click handler to views found under a root view, and
 * undoes that in unbind. The constructor looks up each required view by id and stores it in the
 * target's fields. The clear and cancel views get debounced listeners that forward to
 * onViewClicked. It keeps its own references to those two views so that unbind can detach their
 * listeners after the target's fields have been nulled.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SearchFriendsActivity_ViewBinding implements Unbinder {
  private SearchFriendsActivity target;

  private View viewIvClear;
  private View viewTvCancel;

  public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFriendsActivity_ViewBinding(final SearchFriendsActivity target, View source) {
    this.target = target;

    target.mEtFriendPhoneOrEmailAccount = Utils.findRequiredViewAsType(source, R.id.et_friend_phone_or_email_account, "field 'mEtFriendPhoneOrEmailAccount'", EditText.class);
    View view;
    // Required lookups throw an error that names the field and method when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    // The debouncing listener stops rapid repeat taps from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.srv_search_friends_list, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchFriendsActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFriendPhoneOrEmailAccount = null;
    target.mIvClear = null;
    target.mTvCancel = null;
    target.mTvNoData = null;
    target.superRecyclerView = null;

    // Removing the listeners means these views no longer hold the activity through the forwarding
    // callbacks.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
