/*
 * Binds the password-manager screen's views into PasswordManagerActivity fields through Butter
 * Knife. Taps on six of them go to the activity's single onViewClicked handler, which must tell
 * them apart by view id. The constructor looks up each id under a root view and fails with a
 * message naming the field if the id is missing or the view has the wrong type. Each clickable
 * view is also kept in a private field, so unbind can detach its listener after it has cleared the
 * target's fields.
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

/**
 * Holds the activity until unbind. A null target marks the binding as already released.
 */
public class PasswordManagerActivity_ViewBinding implements Unbinder {
  private PasswordManagerActivity target;

  /**
   * Private copies of the clickable views, kept so unbind can remove their listeners even after
   * the activity's own fields are nulled.
   */
  private View viewLeftImg;

  private View viewDigitalPasswordSwitcher;

  private View viewRlDigitalPassword;

  private View viewGesturePasswordSwitcher;

  private View viewRlGesturePassword;

  private View viewRlNonePassword;

  /**
   * Uses the window's decor view as the search root, so the activity must call setContentView
   * before this runs or the required lookups fail.
   */
  public PasswordManagerActivity_ViewBinding(PasswordManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordManagerActivity_ViewBinding(final PasswordManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown when the id is absent, and it names
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    viewLeftImg = view;
    // The debouncing listener drops a quick burst of repeat taps, so a double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.digitalPassword = Utils.findRequiredViewAsType(source, R.id.digital_password, "field 'digitalPassword'", TextView.class);
    // The switcher icon and its enclosing row (bound next) both call the same handler, so the
    // activity can receive either id for the digital option.
    view = Utils.findRequiredView(source, R.id.digital_password_switcher, "field 'digitalPasswordSwitcher' and method 'onViewClicked'");
    target.digitalPasswordSwitcher = Utils.castView(view, R.id.digital_password_switcher, "field 'digitalPasswordSwitcher'", ImageView.class);
    viewDigitalPasswordSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_digital_password, "field 'rlDigitalPassword' and method 'onViewClicked'");
    target.rlDigitalPassword = Utils.castView(view, R.id.rl_digital_password, "field 'rlDigitalPassword'", RelativeLayout.class);
    viewRlDigitalPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gesturePassword = Utils.findRequiredViewAsType(source, R.id.gesture_password, "field 'gesturePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gesture_password_switcher, "field 'gesturePasswordSwitcher' and method 'onViewClicked'");
    target.gesturePasswordSwitcher = Utils.castView(view, R.id.gesture_password_switcher, "field 'gesturePasswordSwitcher'", ImageView.class);
    viewGesturePasswordSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gesture_password, "field 'rlGesturePassword' and method 'onViewClicked'");
    target.rlGesturePassword = Utils.castView(view, R.id.rl_gesture_password, "field 'rlGesturePassword'", RelativeLayout.class);
    viewRlGesturePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Unlike the other two switchers, the none-password switcher is bound without a listener. Only
    // its row, rlNonePassword, reacts to taps.
    target.nonePassword = Utils.findRequiredViewAsType(source, R.id.none_password, "field 'nonePassword'", TextView.class);
    target.nonePasswordSwitcher = Utils.findRequiredViewAsType(source, R.id.none_password_switcher, "field 'nonePasswordSwitcher'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_none_password, "field 'rlNonePassword' and method 'onViewClicked'");
    target.rlNonePassword = Utils.castView(view, R.id.rl_none_password, "field 'rlNonePassword'", RelativeLayout.class);
    viewRlNonePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call fails with IllegalStateException instead
   * of touching fields that are already null.
   */
  @Override
  public void unbind() {
    PasswordManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.digitalPassword = null;
    target.digitalPasswordSwitcher = null;
    target.rlDigitalPassword = null;
    target.gesturePassword = null;
    target.gesturePasswordSwitcher = null;
    target.rlGesturePassword = null;
    target.tvRight = null;
    target.nonePassword = null;
    target.nonePasswordSwitcher = null;
    target.rlNonePassword = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity, so these
    // views no longer hold it through them.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewDigitalPasswordSwitcher.setOnClickListener(null);
    viewDigitalPasswordSwitcher = null;
    viewRlDigitalPassword.setOnClickListener(null);
    viewRlDigitalPassword = null;
    viewGesturePasswordSwitcher.setOnClickListener(null);
    viewGesturePasswordSwitcher = null;
    viewRlGesturePassword.setOnClickListener(null);
    viewRlGesturePassword = null;
    viewRlNonePassword.setOnClickListener(null);
    viewRlNonePassword = null;
  }
}
