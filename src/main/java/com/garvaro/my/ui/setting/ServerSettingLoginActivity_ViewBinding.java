/*
 * Binds ServerSettingLoginActivity's back image, title, right-hand text, and send and receive
 * status icons, and routes taps on the back image to its onViewClicked. Lookups happen under the
 * given root view. A lookup fails with a message naming the field if the id is missing or the view
 * has the wrong type.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class ServerSettingLoginActivity_ViewBinding implements Unbinder {
  private ServerSettingLoginActivity target;

  private View viewLeftImg;

  /**
   * Uses the decor view as root, so setContentView must have run first.
   */
  public ServerSettingLoginActivity_ViewBinding(ServerSettingLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServerSettingLoginActivity_ViewBinding(final ServerSettingLoginActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.imgReceiver = Utils.findRequiredViewAsType(source, R.id.img_receiver, "field 'imgReceiver'", ImageView.class);
  }

  /**
   * Clears the target first so a second call throws. It then nulls the five fields and removes the
   * back image's listener through its private copy.
   */
  @Override
  public void unbind() {
    ServerSettingLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.imgSend = null;
    target.imgReceiver = null;

    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
