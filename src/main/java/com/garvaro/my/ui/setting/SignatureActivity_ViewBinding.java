/*
 * Connects SignatureActivity's four view fields to views found under a root view, and routes
 * clicks on left_img and tv_right to onViewClicked through debouncing listeners. The view
 * references kept here let unbind remove those listeners. unbind clears the fields and listeners
 * and may run only once per binding.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View view7f080174;

  private View view7f080351;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // The window's decor view is the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    // Kept only so unbind can detach this listener later.
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSignature = Utils.findRequiredViewAsType(source, R.id.ed_signature, "field 'edSignature'", EditText.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.edSignature = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
  }
}
