/*
 * Binds SyncEmailNumberActivity's nine view fields to views found under a root view. It attaches
 * debouncing click listeners that forward to onViewClicked on four of them: left_img and the three
 * option rows. The title, tv_right and the three mark images are only looked up. The four
 * clickable views are also held here so unbind can detach their listeners. unbind nulls every
 * field and listener and throws if called again.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class SyncEmailNumberActivity_ViewBinding implements Unbinder {
  private SyncEmailNumberActivity target;

  private View view7f080174;

  private View view7f080248;

  private View view7f080249;

  private View view7f08024a;

  public SyncEmailNumberActivity_ViewBinding(SyncEmailNumberActivity target) {
    // Uses the window's decor view as the search root, so all ids must be present in the content
    // set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SyncEmailNumberActivity_ViewBinding(final SyncEmailNumberActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080174 = view;
    // Debouncing drops rapid repeat taps, so one tap on the back image saves and finishes at most
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // findRequiredViewAsType throws with the field description if the id is missing or the view
    // has another type.
    target.updateWay1 = Utils.findRequiredViewAsType(source, R.id.update_way_1, "field 'updateWay1'", ImageView.class);
    // Each option row gets the same forwarding listener; onViewClicked tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.rl_sync_email_number1, "field 'rlSyncEmailNumber1' and method 'onViewClicked'");
    target.rlSyncEmailNumber1 = Utils.castView(view, R.id.rl_sync_email_number1, "field 'rlSyncEmailNumber1'", RelativeLayout.class);
    view7f080248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWay2 = Utils.findRequiredViewAsType(source, R.id.update_way_2, "field 'updateWay2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sync_email_number2, "field 'rlSyncEmailNumber2' and method 'onViewClicked'");
    target.rlSyncEmailNumber2 = Utils.castView(view, R.id.rl_sync_email_number2, "field 'rlSyncEmailNumber2'", RelativeLayout.class);
    view7f080249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWay3 = Utils.findRequiredViewAsType(source, R.id.update_way_3, "field 'updateWay3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sync_email_number3, "field 'rlSyncEmailNumber3' and method 'onViewClicked'");
    target.rlSyncEmailNumber3 = Utils.castView(view, R.id.rl_sync_email_number3, "field 'rlSyncEmailNumber3'", RelativeLayout.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SyncEmailNumberActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; each listener was set in the constructor, so the held
    // views are non-null here.
    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.updateWay1 = null;
    target.rlSyncEmailNumber1 = null;
    target.updateWay2 = null;
    target.rlSyncEmailNumber2 = null;
    target.updateWay3 = null;
    target.rlSyncEmailNumber3 = null;

    // Removing the listeners stops the row and back views from keeping the activity reachable
    // after unbind.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080248.setOnClickListener(null);
    view7f080248 = null;
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
  }
}
