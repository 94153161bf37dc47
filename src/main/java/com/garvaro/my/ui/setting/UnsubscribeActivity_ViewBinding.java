/*
 * Wires the unsubscribe screen's views to the fields of an UnsubscribeActivity. Clicks on the back
 * image, the get-code text, the help text and the next button all go to its single onViewClicked
 * handler, which tells them apart by the view passed in. The constructor looks each view up by id
 * in the source hierarchy and must run after the layout is set. unbind then clears the activity's
 * fields and the four click listeners, and may be called only once.
 */
package com.garvaro.my.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {
  private UnsubscribeActivity target;

  /**
   * The four clicked views are kept so that unbind can detach the listeners attached here: view is
   * the back image, view2 the get-code text, view3 the help text and view4 the next button.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  public UnsubscribeActivity_ViewBinding(UnsubscribeActivity target) {
    // The activity's decor view is the lookup root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnsubscribeActivity_ViewBinding(final UnsubscribeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without one of these views fails
    // here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    // The local variable view shadows the field, so the "this." prefix is what stores it for
    // unbind.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.getPhoen = Utils.findRequiredViewAsType(source, R.id.et_get_phone, "field 'getPhoen'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.et_get_code, "field 'getCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    this.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    this.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_bt, "field 'nextBt' and method 'onViewClicked'");
    target.nextBt = Utils.castView(view, R.id.next_bt, "field 'nextBt'", Button.class);
    this.view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_id, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnsubscribeActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of resetting the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.title = null;
    target.getPhoen = null;
    target.getCode = null;
    target.tvGetCode = null;
    target.tvHelp = null;
    target.nextBt = null;
    target.mLayout = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
