/*
 * Binds the login screen's views into the fields of a LoginActivity. Clicks on five of those views
 * are routed to the activity's onClick method, and unbind later undoes both. The constructor looks
 * up each view by id under a given root, and fails with the quoted field description if a view is
 * missing or has the wrong type. It keeps a reference to each clicked view so unbind can detach
 * that view's listener. unbind may be called only once per binding, and a second call throws.
 */
package com.garvaro.my.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Each of these five fields holds one view that received a click listener, so unbind can remove
   * that listener after the activity's own fields are nulled.
   */
  private View view7f0a00b5;

  private View view7f0a00cf;

  private View view7f0a013f;

  private View view7f0a0186;

  private View view7f0a0193;

  /**
   * Lookups start from the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.edtUser = Utils.findRequiredViewAsType(source, R.id.username, "field 'edtUser'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.edt_imcode = Utils.findRequiredViewAsType(source, R.id.edt_imcode, "field 'edt_imcode'", EditText.class);
    // Unlike the plain fields, the lookup and the cast are split here because the same view is
    // both stored on the target and kept locally for its listener.
    view = Utils.findRequiredView(source, R.id.image_code, "field 'codeImage' and method 'onClick'");
    target.codeImage = Utils.castView(view, R.id.image_code, "field 'codeImage'", ImageView.class);
    view7f0a00b5 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession. Every
    // listener passes the clicked view, so onClick can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llImageCode = Utils.findRequiredViewAsType(source, R.id.ll_image_code, "field 'llImageCode'", LinearLayout.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.password, "field 'edtPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPhoneCode = Utils.findRequiredViewAsType(source, R.id.ll_phone_code, "field 'llPhoneCode'", LinearLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.btn_login, "field 'login'", TextView.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privide, "field 'tvPeivite' and method 'onClick'");
    target.tvPeivite = Utils.castView(view, R.id.tv_privide, "field 'tvPeivite'", TextView.class);
    view7f0a0193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_server only gets a listener and has no matching field on the activity. That is why unbind
    // nulls thirteen target fields but detaches five listeners.
    view = Utils.findRequiredView(source, R.id.tv_server, "method 'onClick'");
    view7f0a0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Checking and clearing target first makes a repeated unbind fail fast instead of touching
    // fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.edtUser = null;
    target.llPhone = null;
    target.edt_imcode = null;
    target.codeImage = null;
    target.llImageCode = null;
    target.edtPass = null;
    target.tvGetCode = null;
    target.llPhoneCode = null;
    target.center = null;
    target.checkBox = null;
    target.login = null;
    target.tvPeivite = null;

    view7f0a00b5.setOnClickListener(null);
    view7f0a00b5 = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a0186.setOnClickListener(null);
    view7f0a0186 = null;
  }
}
