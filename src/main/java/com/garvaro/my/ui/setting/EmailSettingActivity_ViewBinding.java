/*
 * Binds all fourteen of EmailSettingActivity's view fields to its layout. The back image and five
 * setting rows also get debouncing listeners that forward to onViewClicked. Those six clickable
 * views are kept in this object's fields so that unbind can remove their listeners. unbind nulls
 * every field it assigned on the activity, then detaches and drops the six listeners, and a second
 * call throws.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class EmailSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is cleared by unbind, and that cleared state makes a repeated
   * unbind fail.
   */
  private EmailSettingActivity target;

  /**
   * There is one field for each view that has a listener, six in all. None of them is read except
   * in unbind.
   */
  private View view7f080174;

  private View view7f080188;

  private View view7f0801b8;

  private View view7f0801bc;

  private View view7f080199;

  private View view7f080191;

  public EmailSettingActivity_ViewBinding(EmailSettingActivity target) {
    // The decor view is the search root, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EmailSettingActivity_ViewBinding(final EmailSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvEmailCount = Utils.findRequiredViewAsType(source, R.id.tv_email_count, "field 'tvEmailCount'", TextView.class);
    // llCount is only assigned. The activity handles no click for it, so it has no listener or
    // stored reference.
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tv_autograph, "field 'tvAutograph'", TextView.class);
    // Clickable rows are found first as plain views so the same object can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_autograph, "field 'llAutograph' and method 'onViewClicked'");
    target.llAutograph = Utils.castView(view, R.id.ll_autograph, "field 'llAutograph'", LinearLayout.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServerSetting = Utils.findRequiredViewAsType(source, R.id.tv_server_setting, "field 'tvServerSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_server_setting, "field 'llServerSetting' and method 'onViewClicked'");
    target.llServerSetting = Utils.castView(view, R.id.ll_server_setting, "field 'llServerSetting'", LinearLayout.class);
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSyncServer = Utils.findRequiredViewAsType(source, R.id.tv_sync_server, "field 'tvSyncServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sync_server, "field 'llSyncServer' and method 'onViewClicked'");
    target.llSyncServer = Utils.castView(view, R.id.ll_sync_server, "field 'llSyncServer'", LinearLayout.class);
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmailUpdate = Utils.findRequiredViewAsType(source, R.id.tv_email_update, "field 'tvEmailUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email_update, "field 'llEmailUpdate' and method 'onViewClicked'");
    target.llEmailUpdate = Utils.castView(view, R.id.ll_email_update, "field 'llEmailUpdate'", LinearLayout.class);
    view7f080199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDeleteCount is a plain label. The click handler belongs to its row llDeleteCount.
    target.tvDeleteCount = Utils.findRequiredViewAsType(source, R.id.tv_delete_count, "field 'tvDeleteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete_count, "field 'llDeleteCount' and method 'onViewClicked'");
    target.llDeleteCount = Utils.castView(view, R.id.ll_delete_count, "field 'llDeleteCount'", LinearLayout.class);
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, so the activity's fields can still be reset
    // afterwards.
    EmailSettingActivity target = this.target;
    // Every bound field becomes null after the first unbind. This guard makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these views would get null.
    target.leftImg = null;
    target.title = null;
    target.tvEmailCount = null;
    target.llCount = null;
    target.tvAutograph = null;
    target.llAutograph = null;
    target.tvServerSetting = null;
    target.llServerSetting = null;
    target.tvSyncServer = null;
    target.llSyncServer = null;
    target.tvEmailUpdate = null;
    target.llEmailUpdate = null;
    target.tvDeleteCount = null;
    target.llDeleteCount = null;

    // Removes every listener so that none of them keeps the activity reachable after unbinding.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
  }
}
