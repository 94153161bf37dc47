/*
 * Binds the three text views of the QR-code login screen to a QrCodeLoginActivity and sends clicks
 * on each to its onClick, which tells them apart by id. Every view is required, so a layout
 * missing any of them makes construction throw. The three stored views let unbind detach their
 * listeners, and unbind works only once.
 */
package com.garvaro.my.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class QrCodeLoginActivity_ViewBinding implements Unbinder {
  private QrCodeLoginActivity target;

  private View view7f0a0185;

  private View view7f0a0187;

  private View view7f0a01c5;

  /**
   * The search starts from the decor view, so setContentView must have run before this
   * constructor.
   */
  public QrCodeLoginActivity_ViewBinding(QrCodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeLoginActivity_ViewBinding(final QrCodeLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_login, "field 'tv_cancel_login' and method 'onClick'");
    target.tv_cancel_login = Utils.castView(view, R.id.tv_cancel_login, "field 'tv_cancel_login'", TextView.class);
    view7f0a0185 = view;
    // Debounced, so quick repeated taps on cancel, close or login are ignored after the first
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    view7f0a0187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view7f0a01c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeLoginActivity target = this.target;
    // A second unbind throws because target was already cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel_login = null;
    target.tv_close = null;
    target.tv_login = null;

    view7f0a0185.setOnClickListener(null);
    view7f0a0185 = null;
    view7f0a0187.setOnClickListener(null);
    view7f0a0187 = null;
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
  }
}
