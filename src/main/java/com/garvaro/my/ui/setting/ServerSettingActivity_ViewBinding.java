/*
 * Looks up the server-settings screen's views under a root view and stores them in
 * ServerSettingActivity's fields. Taps on three of them go to the activity's onViewClicked, which
 * must tell them apart by id: the back image, the right-hand text and the password image. All
 * other views, including the account, server and port inputs and the two SSL check boxes, are
 * bound without listeners. A missing id or wrong widget type stops construction with an error
 * naming the field, and unbind undoes every assignment and listener but may be called only once.
 */
package com.garvaro.my.ui.setting;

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

public class ServerSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a repeated call.
   */
  private ServerSettingActivity target;

  /**
   * Kept privately because unbind nulls target.leftImg, tvRight and passwordOperation before it
   * removes their listeners.
   */
  private View viewLeftImg;

  private View viewTvRight;

  private View viewPasswordOperation;

  /**
   * Searches the window's decor view, so the content view has to be set first.
   */
  public ServerSettingActivity_ViewBinding(ServerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServerSettingActivity_ViewBinding(final ServerSettingActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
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
    // tvRight is both a field and a click source. The handler receives the view whose id is
    // R.id.tv_right.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType checks the cast, so if the layout declares this id as a different
    // widget type, binding fails here rather than later in the activity.
    target.tvEmailCount = Utils.findRequiredViewAsType(source, R.id.tv_email_count, "field 'tvEmailCount'", EditText.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", RelativeLayout.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", EditText.class);
    target.recieverTitle = Utils.findRequiredViewAsType(source, R.id.reciever_title, "field 'recieverTitle'", TextView.class);
    target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", RelativeLayout.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", EditText.class);
    target.llPort = Utils.findRequiredViewAsType(source, R.id.ll_port, "field 'llPort'", RelativeLayout.class);
    target.tvSsl = Utils.findRequiredViewAsType(source, R.id.tv_ssl, "field 'tvSsl'", EditText.class);
    // Each SSL setting has a text field and a CheckBox. Neither box gets a listener here, so any
    // reaction to checking them must be wired by the activity itself.
    target.receiverSslSwitcher = Utils.findRequiredViewAsType(source, R.id.receiver_ssl_switcher, "field 'receiverSslSwitcher'", CheckBox.class);
    target.llSsl = Utils.findRequiredViewAsType(source, R.id.ll_ssl, "field 'llSsl'", RelativeLayout.class);
    target.tvSendServer = Utils.findRequiredViewAsType(source, R.id.tv_send_server, "field 'tvSendServer'", EditText.class);
    target.llSendServer = Utils.findRequiredViewAsType(source, R.id.ll_send_server, "field 'llSendServer'", RelativeLayout.class);
    target.tvSendPort = Utils.findRequiredViewAsType(source, R.id.tv_send_port, "field 'tvSendPort'", EditText.class);
    target.llSendPort = Utils.findRequiredViewAsType(source, R.id.ll_send_port, "field 'llSendPort'", RelativeLayout.class);
    target.tvSendSsl = Utils.findRequiredViewAsType(source, R.id.tv_send_ssl, "field 'tvSendSsl'", EditText.class);
    target.sendSslSwitcher = Utils.findRequiredViewAsType(source, R.id.send_ssl_switcher, "field 'sendSslSwitcher'", CheckBox.class);
    target.llSendSsl = Utils.findRequiredViewAsType(source, R.id.ll_send_ssl, "field 'llSendSsl'", RelativeLayout.class);
    target.tvIpAddress = Utils.findRequiredViewAsType(source, R.id.tv_ip_address, "field 'tvIpAddress'", TextView.class);
    target.llIpAddress = Utils.findRequiredViewAsType(source, R.id.ll_ip_address, "field 'llIpAddress'", LinearLayout.class);
    target.tvLocalServer = Utils.findRequiredViewAsType(source, R.id.tv_local_server, "field 'tvLocalServer'", TextView.class);
    target.llLocalServer = Utils.findRequiredViewAsType(source, R.id.ll_local_server, "field 'llLocalServer'", LinearLayout.class);
    target.tvEmailCountPassword = Utils.findRequiredViewAsType(source, R.id.tv_email_count_password, "field 'tvEmailCountPassword'", EditText.class);
    target.llCountPassword = Utils.findRequiredViewAsType(source, R.id.ll_count_password, "field 'llCountPassword'", RelativeLayout.class);
    // passwordOperation is the last clickable view. Since all three share onViewClicked, that
    // handler can tell them apart only by the view's id.
    view = Utils.findRequiredView(source, R.id.password_operation, "field 'passwordOperation' and method 'onViewClicked'");
    target.passwordOperation = Utils.castView(view, R.id.password_operation, "field 'passwordOperation'", ImageView.class);
    viewPasswordOperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.imgReceiver = Utils.findRequiredViewAsType(source, R.id.img_receiver, "field 'imgReceiver'", ImageView.class);
    // connectStatue is filled from R.id.tv_connect_status and helpUrlText from R.id.btn_help_link,
    // so for these two the field and id names differ.
    target.connectStatue = Utils.findRequiredViewAsType(source, R.id.tv_connect_status, "field 'connectStatue'", TextView.class);
    target.passwordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'passwordText'", TextView.class);
    target.helpUrlText = Utils.findRequiredViewAsType(source, R.id.btn_help_link, "field 'helpUrlText'", TextView.class);
  }

  /**
   * Nulls the target first so a second call throws. It then clears all 33 bound fields and finally
   * removes the three listeners.
   */
  @Override
  public void unbind() {
    ServerSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.leftImg = null;
    target.title = null;
    target.tvRight = null;
    target.tvEmailCount = null;
    target.llCount = null;
    target.tvServer = null;
    target.recieverTitle = null;
    target.llServer = null;
    target.tvPort = null;
    target.llPort = null;
    target.tvSsl = null;
    target.receiverSslSwitcher = null;
    target.llSsl = null;
    target.tvSendServer = null;
    target.llSendServer = null;
    target.tvSendPort = null;
    target.llSendPort = null;
    target.tvSendSsl = null;
    target.sendSslSwitcher = null;
    target.llSendSsl = null;
    target.tvIpAddress = null;
    target.llIpAddress = null;
    target.tvLocalServer = null;
    target.llLocalServer = null;
    target.tvEmailCountPassword = null;
    target.llCountPassword = null;
    target.passwordOperation = null;
    target.imgSend = null;
    target.imgReceiver = null;
    target.connectStatue = null;
    target.passwordText = null;
    target.helpUrlText = null;

    // Listeners are detached through the private copies, since the target's fields were nulled
    // above.
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewPasswordOperation.setOnClickListener(null);
    viewPasswordOperation = null;
  }
}
