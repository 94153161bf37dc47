/*
 * Wires AddContactActivity's annotated fields and its click handler to views in its layout, and
 * undoes that wiring on unbind. Both clickable views route to onViewClicked, which tells them
 * apart by id.
 */
package com.garvaro.my.ui.contact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  private View leftImgView;
  private View tvRightView;

  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is absent from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // processed on the main thread, so a quick double tap runs the handler once.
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
    target.edtCount = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtCount'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'company'", EditText.class);
  }

  @Override
  public void unbind() {
    AddContactActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.edtCount = null;
    target.edtName = null;
    target.company = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
