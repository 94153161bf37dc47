package com.garvaro.my.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvaro.my.R;

public class IMActivity_ViewBinding implements Unbinder {
  private IMActivity target;

  public IMActivity_ViewBinding(IMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IMActivity_ViewBinding(IMActivity target, View source) {
    this.target = target;

    target.ll_chat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    target.ll_mail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'll_mail'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_cancel_search = Utils.findRequiredViewAsType(source, R.id.iv_cancel_search, "field 'iv_cancel_search'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    target.iv_mail = Utils.findRequiredViewAsType(source, R.id.iv_mail, "field 'iv_mail'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_chat = null;
    target.ll_mail = null;
    target.ll_address = null;
    target.vp_content = null;
    target.tv_title = null;
    target.iv_delete = null;
    target.iv_add = null;
    target.iv_cancel_search = null;
    target.iv_search = null;
    target.iv_chat = null;
    target.iv_address = null;
    target.iv_mail = null;
    target.tv_search = null;
    target.et_search = null;
    target.ll_search = null;
  }
}
