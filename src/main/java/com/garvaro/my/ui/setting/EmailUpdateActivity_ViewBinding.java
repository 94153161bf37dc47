/*
 * Connects EmailUpdateActivity's view fields to the views in its layout and routes seven clickable
 * views to its onViewClicked. The constructor looks up each id under a root view, checks its type,
 * and assigns it straight into the activity's package-visible fields. For each clickable view it
 * also keeps a private reference and installs a debouncing click listener. unbind undoes all of
 * this and may run only once per instance.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

/**
 * One instance serves one activity; the Unbinder it returns is the handle that releases the
 * bindings.
 */
public class EmailUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private EmailUpdateActivity target;

  /**
   * Kept apart from the target's fields so unbind can still remove listeners after it has nulled
   * those fields.
   */
  private View leftImgView;
  private View rlUpdateWayRealTimeView;
  private View rlUpdateWayTimingView;
  private View rlUpdateWayManualView;
  private View rlUpdateTime1View;
  private View rlUpdateTime2View;
  private View rlUpdateTime3View;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * when this runs, or the required lookups fail.
   */
  public EmailUpdateActivity_ViewBinding(EmailUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailUpdateActivity_ViewBinding(final EmailUpdateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception carrying this description if the id is missing
    // from the layout, so a renamed id breaks at bind time instead of at first click.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; a layout change to another widget type
    // fails here.
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener ignores a click arriving before the previous one has been handled,
    // so a double tap on the back image does not save and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in one call, with no listener and
    // no private reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.updateWayRealImg = Utils.findRequiredViewAsType(source, R.id.update_way_real_img, "field 'updateWayRealImg'", ImageView.class);
    // Each row registers its click on the RelativeLayout, not on the check mark image inside it.
    view = Utils.findRequiredView(source, R.id.rl_update_way_real_time, "field 'rlUpdateWayRealTime' and method 'onViewClicked'");
    target.rlUpdateWayRealTime = Utils.castView(view, R.id.rl_update_way_real_time, "field 'rlUpdateWayRealTime'", RelativeLayout.class);
    rlUpdateWayRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWayTiming = Utils.findRequiredViewAsType(source, R.id.update_way_timing, "field 'updateWayTiming'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_way_timing, "field 'rlUpdateWayTiming' and method 'onViewClicked'");
    target.rlUpdateWayTiming = Utils.castView(view, R.id.rl_update_way_timing, "field 'rlUpdateWayTiming'", RelativeLayout.class);
    rlUpdateWayTimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWayManual = Utils.findRequiredViewAsType(source, R.id.update_way_manual, "field 'updateWayManual'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_way_manual, "field 'rlUpdateWayManual' and method 'onViewClicked'");
    target.rlUpdateWayManual = Utils.castView(view, R.id.rl_update_way_manual, "field 'rlUpdateWayManual'", RelativeLayout.class);
    rlUpdateWayManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWay1 = Utils.findRequiredViewAsType(source, R.id.update_way_1, "field 'updateWay1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_time_1, "field 'rlUpdateTime1' and method 'onViewClicked'");
    target.rlUpdateTime1 = Utils.castView(view, R.id.rl_update_time_1, "field 'rlUpdateTime1'", RelativeLayout.class);
    rlUpdateTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWay2 = Utils.findRequiredViewAsType(source, R.id.update_way_2, "field 'updateWay2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_time_2, "field 'rlUpdateTime2' and method 'onViewClicked'");
    target.rlUpdateTime2 = Utils.castView(view, R.id.rl_update_time_2, "field 'rlUpdateTime2'", RelativeLayout.class);
    rlUpdateTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateWay3 = Utils.findRequiredViewAsType(source, R.id.update_way_3, "field 'updateWay3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_update_time_3, "field 'rlUpdateTime3' and method 'onViewClicked'");
    target.rlUpdateTime3 = Utils.castView(view, R.id.rl_update_time_3, "field 'rlUpdateTime3'", RelativeLayout.class);
    rlUpdateTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups have no order dependency; these two are bound last, but all fields are set before
    // the constructor returns.
    target.mTvAutoRefreshRrequency = Utils.findRequiredViewAsType(source, R.id.tv_Auto_refresh_frequency, "field 'mTvAutoRefreshRrequency'", TextView.class);
    target.mLlAutoRefreshRrequency = Utils.findRequiredViewAsType(source, R.id.ll_Auto_refresh_frequency, "field 'mLlAutoRefreshRrequency'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call because target is already null.
   */
  @Override
  public void unbind() {
    EmailUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the null check above.
    this.target = null;

    // After these assignments, any activity method that touches a view field throws a
    // NullPointerException.
    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.updateWayRealImg = null;
    target.rlUpdateWayRealTime = null;
    target.updateWayTiming = null;
    target.rlUpdateWayTiming = null;
    target.updateWayManual = null;
    target.rlUpdateWayManual = null;
    target.updateWay1 = null;
    target.rlUpdateTime1 = null;
    target.updateWay2 = null;
    target.rlUpdateTime2 = null;
    target.updateWay3 = null;
    target.rlUpdateTime3 = null;
    target.mTvAutoRefreshRrequency = null;
    target.mLlAutoRefreshRrequency = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    rlUpdateWayRealTimeView.setOnClickListener(null);
    rlUpdateWayRealTimeView = null;
    rlUpdateWayTimingView.setOnClickListener(null);
    rlUpdateWayTimingView = null;
    rlUpdateWayManualView.setOnClickListener(null);
    rlUpdateWayManualView = null;
    rlUpdateTime1View.setOnClickListener(null);
    rlUpdateTime1View = null;
    rlUpdateTime2View.setOnClickListener(null);
    rlUpdateTime2View = null;
    rlUpdateTime3View.setOnClickListener(null);
    rlUpdateTime3View = null;
  }
}
