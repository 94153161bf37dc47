/*
 * Binds the password screen's seven views into SetPasswordActivity fields and routes clicks on
 * cancel and continue to onViewClicked. Each lookup is required, so the constructor throws, naming
 * the field in the message, if the layout lacks any listed id or holds a view of a different
 * class. The two clicked views are kept so unbind can remove their listeners after nulling the
 * activity's fields. unbind runs once per binding.
 */
package com.garvaro.my.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;
import com.garvaro.my.view.PwdEditText;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View view7f0a013b;

  private View view7f0a013d;

  /**
   * Needs the content view already set, since lookups start from the window's decor view.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", PwdEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a013b = view;
    // Both listeners call the same method, which splits them by view id, and debouncing ignores
    // repeated taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPasswordHint = Utils.findRequiredViewAsType(source, R.id.tv_password_hint, "field 'tvPasswordHint'", TextView.class);
    target.hintText = Utils.findRequiredViewAsType(source, R.id.hint_text, "field 'hintText'", TextView.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftBack = null;
    target.title = null;
    target.edtPassword = null;
    target.tvCancel = null;
    target.tvContinue = null;
    target.tvPasswordHint = null;
    target.hintText = null;

    view7f0a013b.setOnClickListener(null);
    view7f0a013b = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
  }
}
