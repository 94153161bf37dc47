/*
 * Binds SendEmailActivity's compose screen. This covers the recipient, copy and blind-copy address
 * rows, the encryption and subject rows, the body editor, the attachment list, two WebViews, the
 * encrypt and destroy check boxes, and the buttons that add files, pictures and addresses or send
 * the mail. Ten views forward clicks to one onViewClicked, which tells them apart by id, and the
 * other lookups only fill fields. A missing id or a wrong view type throws IllegalStateException
 * during construction. unbind clears fields, then listeners, and may run only once.
 */
package com.garvaro.my.ui;

import android.view.View;
import android.webkit.WebView;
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SendEmailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value means the bindings have already been cleared.
   */
  private SendEmailActivity target;

  /**
   * One reference for each view that has a listener, kept only so that unbind can detach it.
   */
  private View leftImgView;
  private View imgAddFileView;
  private View imgAddPictureView;
  private View tvEmailSendView;
  private View tvContentView;
  private View addCopyAddressTvView;
  private View addAccessIvView;
  private View imgAddCountView;
  private View imgAddCopyCountView;
  private View imgAddBlindCountView;

  public SendEmailActivity_ViewBinding(SendEmailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SendEmailActivity_ViewBinding(final SendEmailActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing or mistyped view throws, leaving any fields set
    // before it in place on the target.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_file, "field 'imgAddFile' and method 'onViewClicked'");
    target.imgAddFile = Utils.castView(view, R.id.img_add_file, "field 'imgAddFile'", ImageView.class);
    imgAddFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_picture, "field 'imgAddPicture' and method 'onViewClicked'");
    target.imgAddPicture = Utils.castView(view, R.id.img_add_picture, "field 'imgAddPicture'", ImageView.class);
    imgAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_send, "field 'tvEmailSend' and method 'onViewClicked'");
    // The control with id tv_email_send must be an ImageView, or a subclass of one, in the layout,
    // or castView throws.
    target.tvEmailSend = Utils.castView(view, R.id.tv_email_send, "field 'tvEmailSend'", ImageView.class);
    tvEmailSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address, encryption and subject rows that follow are bound without listeners.
    target.tvRecipients = Utils.findRequiredViewAsType(source, R.id.tv_recipients, "field 'tvRecipients'", TextView.class);
    target.edtRecipients = Utils.findRequiredViewAsType(source, R.id.edt_recipients, "field 'edtRecipients'", EditText.class);
    // Field names differ from the ids here, for example copy_addresser is stored in copyAddress,
    // so trace layout changes by id.
    target.copyAddress = Utils.findRequiredViewAsType(source, R.id.copy_addresser, "field 'copyAddress'", LinearLayout.class);
    target.tvCopyAddresser = Utils.findRequiredViewAsType(source, R.id.tv_copy_addresser, "field 'tvCopyAddresser'", TextView.class);
    target.edtCopyAddresser = Utils.findRequiredViewAsType(source, R.id.edt_copy_addresser, "field 'edtCopyAddresser'", EditText.class);
    target.blindAddress = Utils.findRequiredViewAsType(source, R.id.blind_addresser, "field 'blindAddress'", LinearLayout.class);
    target.tvBlindAddresser = Utils.findRequiredViewAsType(source, R.id.tv_blind_addresser, "field 'tvBlindAddresser'", TextView.class);
    target.edtBlindAddresser = Utils.findRequiredViewAsType(source, R.id.edt_blind_addresser, "field 'edtBlindAddresser'", EditText.class);
    target.tvEncryption = Utils.findRequiredViewAsType(source, R.id.tv_encryption, "field 'tvEncryption'", TextView.class);
    target.edtEncryption = Utils.findRequiredViewAsType(source, R.id.edt_encryption, "field 'edtEncryption'", EditText.class);
    // The check box with id encrypt_switcher is stored in the field named checkBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.encrypt_switcher, "field 'checkBox'", CheckBox.class);
    target.llEncryption = Utils.findRequiredViewAsType(source, R.id.ll_encryption, "field 'llEncryption'", RelativeLayout.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.edtTheme = Utils.findRequiredViewAsType(source, R.id.edt_theme, "field 'edtTheme'", EditText.class);
    target.llTheme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'llTheme'", LinearLayout.class);
    // The body editor has id tv_content but is stored in field edtContent, and its click listener
    // is set on the editor itself.
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'edtContent' and method 'onViewClicked'");
    target.edtContent = Utils.castView(view, R.id.tv_content, "field 'edtContent'", EditText.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.superRecyclerView = Utils.findRequiredViewAsType(source, R.id.super_recyclerV, "field 'superRecyclerView'", SuperRecyclerView.class);
    // Id webView fills webEmailHead and id webView_content fills webEmailContent.
    target.webEmailHead = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webEmailHead'", WebView.class);
    target.webEmailContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'webEmailContent'", WebView.class);
    // destroy_switcher is a second CheckBox and has no listener.
    target.destroy_switcher = Utils.findRequiredViewAsType(source, R.id.destroy_switcher, "field 'destroy_switcher'", CheckBox.class);
    // Id add_copy_address_tv fills copy_address_tv, and its listener view is kept as
    // addCopyAddressTvView.
    view = Utils.findRequiredView(source, R.id.add_copy_address_tv, "field 'copy_address_tv' and method 'onViewClicked'");
    target.copy_address_tv = Utils.castView(view, R.id.add_copy_address_tv, "field 'copy_address_tv'", TextView.class);
    addCopyAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_access_iv, "field 'add_access_iv' and method 'onViewClicked'");
    target.add_access_iv = Utils.castView(view, R.id.add_access_iv, "field 'add_access_iv'", ImageView.class);
    addAccessIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Id parent_view is bound to the field mLayout.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'mLayout'", LinearLayout.class);
    // These three add-address buttons have no fields: only their click route to onViewClicked is
    // wired, and their View references exist only for unbind.
    view = Utils.findRequiredView(source, R.id.img_add_count, "method 'onViewClicked'");
    imgAddCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_copy_count, "method 'onViewClicked'");
    imgAddCopyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_blind_count, "method 'onViewClicked'");
    imgAddBlindCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendEmailActivity target = this.target;
    // A second unbind throws here, before it would touch the listener references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views.
    target.rootView = null;
    target.leftImg = null;
    target.imgAddFile = null;
    target.imgAddPicture = null;
    target.tvEmailSend = null;
    target.tvRecipients = null;
    target.edtRecipients = null;
    target.copyAddress = null;
    target.tvCopyAddresser = null;
    target.edtCopyAddresser = null;
    target.blindAddress = null;
    target.tvBlindAddresser = null;
    target.edtBlindAddresser = null;
    target.tvEncryption = null;
    target.edtEncryption = null;
    target.checkBox = null;
    target.llEncryption = null;
    target.tvTheme = null;
    target.edtTheme = null;
    target.llTheme = null;
    target.edtContent = null;
    target.superRecyclerView = null;
    target.webEmailHead = null;
    target.webEmailContent = null;
    target.destroy_switcher = null;
    target.copy_address_tv = null;
    target.add_access_iv = null;
    target.mLayout = null;

    // Removing the listeners releases the anonymous listeners, each of which captures target.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    imgAddFileView.setOnClickListener(null);
    imgAddFileView = null;
    imgAddPictureView.setOnClickListener(null);
    imgAddPictureView = null;
    tvEmailSendView.setOnClickListener(null);
    tvEmailSendView = null;
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    addCopyAddressTvView.setOnClickListener(null);
    addCopyAddressTvView = null;
    addAccessIvView.setOnClickListener(null);
    addAccessIvView = null;
    imgAddCountView.setOnClickListener(null);
    imgAddCountView = null;
    imgAddCopyCountView.setOnClickListener(null);
    imgAddCopyCountView = null;
    imgAddBlindCountView.setOnClickListener(null);
    imgAddBlindCountView = null;
  }
}
