/*
 * Binds ConfirmUnsubscribeActivity's back image, title and two buttons from its layout. The back
 * image, cancel button and confirm button each get a debouncing listener that calls onViewClicked,
 * and the title only gets assigned. unbind clears the activity's fields and the three listeners,
 * and throws if it is called a second time.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class ConfirmUnsubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as already cleared.
   */
  private ConfirmUnsubscribeActivity target;

  /**
   * These three fields keep the clickable views so that unbind can detach them. Their order
   * matches the order in which the listeners are attached.
   */
  private View view7f080174;

  private View view7f08006d;

  private View view7f0802b3;

  public ConfirmUnsubscribeActivity_ViewBinding(ConfirmUnsubscribeActivity target) {
    // Looks up views under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmUnsubscribeActivity_ViewBinding(final ConfirmUnsubscribeActivity target,
      View source) {
    this.target = target;

    View view;
    // The field description passed here appears only in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title has no click handler, so it needs no reference kept for unbind.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_write, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel_write, "field 'cancel'", Button.class);
    view7f08006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suer_write, "field 'write' and method 'onViewClicked'");
    target.write = Utils.castView(view, R.id.suer_write, "field 'write'", Button.class);
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmUnsubscribeActivity target = this.target;
    // Guards against a second unbind. The first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.cancel = null;
    target.write = null;

    // Detaching the listeners removes their hold on the activity after unbinding.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f08006d.setOnClickListener(null);
    view7f08006d = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
  }
}
