/*
 * Binds InboxActivity's view fields and its click handler to its layout: the toolbar, the recycler
 * list, the empty-state text, the edit-mode controls for select, deselect and delete, and the
 * write button. Each lookup throws IllegalStateException, naming the field, if the id is missing
 * or the view has another type. Seven views send their clicks to the single onViewClicked, which
 * has to tell them apart by id. unbind clears every field and listener and may run only once.
 */
package com.garvaro.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class InboxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null also marks the bindings as already cleared.
   */
  private InboxActivity target;

  /**
   * Only views that have click listeners are kept here, so that unbind can detach the listeners
   * after the target's fields are cleared.
   */
  private View leftImgView;
  private View tvRightView;
  private View inboxWriteView;
  private View llEditView;
  private View rlUnselectView;
  private View llAllSelectView;
  private View llDeleteView;

  public InboxActivity_ViewBinding(InboxActivity target) {
    // Convenience form that searches the whole window, used when binding an Activity after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InboxActivity_ViewBinding(final InboxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    // castView checks the view found against ImageView, so a type change in the layout fails here
    // at bind time rather than later.
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener shares one enabled flag across all bound views and re-enables it
    // with a main-thread post, so two quick taps on any of these views give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list comes from a library class, and the layout must declare that class or a subclass
    // for the cast to succeed.
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerV, "field 'superRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.inbox_write, "field 'inboxWrite' and method 'onViewClicked'");
    target.inboxWrite = Utils.castView(view, R.id.inbox_write, "field 'inboxWrite'", ImageView.class);
    inboxWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNoEmail and tvEdit are bound without listeners, so unbind only nulls them.
    target.tvNoEmail = Utils.findRequiredViewAsType(source, R.id.tv_no_email, "field 'tvNoEmail'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // The listener is placed on the ll_edit container rather than on tvEdit, so onViewClicked
    // receives the container's id.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLastUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_last_update_time, "field 'tvLastUpdateTime'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    // rl_unselect, ll_all_select and ll_delete each get their own listener, but all of them call
    // the same method.
    view = Utils.findRequiredView(source, R.id.rl_unselect, "field 'rlUnselect' and method 'onViewClicked'");
    target.rlUnselect = Utils.castView(view, R.id.rl_unselect, "field 'rlUnselect'", RelativeLayout.class);
    rlUnselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_select, "field 'llAllSelect' and method 'onViewClicked'");
    target.llAllSelect = Utils.castView(view, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    llAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_all_select, "field 'tvAllSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlSelect and updateTimeUnRead are bound without listeners.
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.updateTimeUnRead = Utils.findRequiredViewAsType(source, R.id.ll_update_time_unread, "field 'updateTimeUnRead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InboxActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-null listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to these views.
    target.rootView = null;
    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.superRecyclerView = null;
    target.inboxWrite = null;
    target.tvNoEmail = null;
    target.tvEdit = null;
    target.llEdit = null;
    target.tvLastUpdateTime = null;
    target.tvUnreadCount = null;
    target.rlUnselect = null;
    target.llAllSelect = null;
    target.tvAllSelect = null;
    target.llDelete = null;
    target.rlSelect = null;
    target.updateTimeUnRead = null;

    // Removing each listener also drops the anonymous listener, which captures target, so the
    // detached views no longer reference the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    inboxWriteView.setOnClickListener(null);
    inboxWriteView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    rlUnselectView.setOnClickListener(null);
    rlUnselectView = null;
    llAllSelectView.setOnClickListener(null);
    llAllSelectView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
