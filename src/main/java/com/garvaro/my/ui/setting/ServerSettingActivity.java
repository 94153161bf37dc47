/*
 * Screen where the user enters a mail account, its password and the receiving and sending server
 * hosts and ports, then verifies them by logging in before saving. The form is prefilled from the
 * app-wide EmailServerInfo and UserInfo, and the two SSL checkboxes swap each port field between
 * the stored plain and SSL ports. Tapping finish validates the input and copies the fields into
 * public strings. It then runs a background check of the receiving server whose result starts a
 * check of the sending server; loginResult collects both outcomes and calls saveData only when
 * both pass. A static keyboard helper scrolls the root layout so the send SSL row stays visible
 * while the send fields have focus.
 */
package com.garvaro.my.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UpdateEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.LoginEmail;
import com.garvaro.my.email.SendEmailModel;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.util.ActivityManager;
import com.garvaro.my.util.EmailInfoHelp;
import com.garvaro.my.util.ToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务器设置
 */
public class ServerSettingActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_server)
    EditText tvServer;
    @BindView(R.id.tv_port)
    EditText tvPort;
    @BindView(R.id.tv_ip_address)
    TextView tvIpAddress;
    @BindView(R.id.tv_send_server)
    EditText tvSendServer;
    @BindView(R.id.tv_send_port)
    EditText tvSendPort;
    @BindView(R.id.tv_email_count)
    EditText tvEmailCount;
    @BindView(R.id.tv_connect_status)
    TextView connectStatue;
    @BindView(R.id.img_receiver)
    ImageView imgReceiver;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.tv_email_count_password)
    EditText tvEmailCountPassword;
    @BindView(R.id.password_operation)
    ImageView passwordOperation;
    @BindView(R.id.tv_ssl)
    EditText tvSsl;
    @BindView(R.id.ll_ssl)
    RelativeLayout llSsl;
    @BindView(R.id.tv_send_ssl)
    EditText tvSendSsl;
    @BindView(R.id.ll_send_ssl)
    RelativeLayout llSendSsl;
    @BindView(R.id.receiver_ssl_switcher)
    CheckBox receiverSslSwitcher;
    @BindView(R.id.reciever_title)
    TextView recieverTitle;
    @BindView(R.id.ll_server)
    RelativeLayout llServer;
    @BindView(R.id.ll_port)
    RelativeLayout llPort;
    @BindView(R.id.ll_send_server)
    RelativeLayout llSendServer;
    @BindView(R.id.ll_send_port)
    RelativeLayout llSendPort;
    @BindView(R.id.ll_count)
    RelativeLayout llCount;
    @BindView(R.id.ll_count_password)
    RelativeLayout llCountPassword;
    @BindView(R.id.ll_local_server)
    LinearLayout llLocalServer;
    @BindView(R.id.ll_ip_address)
    LinearLayout llIpAddress;
    @BindView(R.id.tv_local_server)
    TextView tvLocalServer;
    @BindView(R.id.send_ssl_switcher)
    CheckBox sendSslSwitcher;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.btn_help_link)
    TextView helpUrlText;
    @BindView(R.id.password_text)
    TextView passwordText;

    /**
     * Copies of the form taken when finish is tapped; the background checks and saveData read
     * these strings rather than the views, so edits made while a check runs do not change what is
     * tested or saved.
     */
    public String receiverAddress;
    public String receiverPort;
    public String sendAddress;
    public String sendPort;
    public String emailCount;
    public String emailPassword;

    /**
     * Holds the "source" intent extra, which is null when the extra is absent (TextUtils.isEmpty
     * in saveData covers that); the value "setting" makes a successful save show only a toast
     * instead of restarting at MainActivity.
     */
    String source = "";
    /**
     * True while the password field is masked; each tap on password_operation flips it together
     * with the input type and icon.
     */
    boolean isHide = true;
    /**
     * Most recently added layout listener; both send fields share it, so a focus loss removes
     * whichever listener is currently stored.
     */
    ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener;
    public static String TAG = "ServerSettingActivity";

    /**
     * Only the exact string "POP3" selects POP ports and labels; any other non-null receiverType
     * is treated as IMAP.
     */
    String receiver = "POP3";
    EmailServerInfo emailServerInfo;
    /**
     * From the "isFirst" extra; when true the authorization-code help stays hidden and the server
     * and port fields are emptied after loading.
     */
    boolean isFirst = false;
    /**
     * Holds the receiver-check task, or a send-check task started after a failed receiver check,
     * so onDestroy can cancel it.
     */
    TestServerAysncTask aysncTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_setting);
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy; updateEmail is the subscriber
        // method that makes this class registrable.
        EventBus.getDefault().register(this);
        tvRight.setBackgroundResource(R.drawable.bg_blue_4f77e1_round_13);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.finish));
        title.setText(getResources().getString(R.string.server_setting));

        if (getIntent() != null) {
            source = getIntent().getStringExtra("source");
            isFirst = getIntent().getBooleanExtra("isFirst", false);
        }
        // The checkbox listeners are attached before initData, so its setChecked calls may fire
        // them; they rewrite the port from the same emailServerInfo, which initData assigns before
        // calling setChecked.
        setCheckBoxChangeListener();
        initData();
        editFocusListener();


        // The filter rejects an insertion only when it is exactly one space, by returning an empty
        // replacement; returning null accepts the input unchanged, so pasted text that contains
        // spaces among other characters still passes.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };

        tvServer.setFilters(new InputFilter[]{filter});
        tvSendServer.setFilters(new InputFilter[]{filter});


    }

    /**
     * Keeps each port field in step with its SSL checkbox by copying the matching stored port.
     * With no stored server info a toggle leaves the port as typed. Example: with receiverType
     * "POP3", checking the box sets popSslPort and unchecking it restores popPort.
     */
    public void setCheckBoxChangeListener() {
        receiverSslSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (emailServerInfo == null) {
                    return;
                }
                // Re-read on every toggle, so the port follows the stored protocol even when the
                // user has typed a host for the other protocol.
                receiver = emailServerInfo.receiverType;
                if (receiver != null) {
                    if (isChecked) {
                        if (receiver.equals("POP3")) {
                            tvPort.setText(emailServerInfo.popSslPort);
                        } else {
                            tvPort.setText(emailServerInfo.imapSslPort);
                        }
                    } else {
                        if (receiver.equals("POP3")) {
                            tvPort.setText(emailServerInfo.popPort);
                        } else {
                            tvPort.setText(emailServerInfo.imapPort);
                        }
                    }
                }

            }
        });
        sendSslSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (emailServerInfo == null) {
                    return;
                }
                if (isChecked) {
                    tvSendPort.setText(emailServerInfo.smtpSslPort);
                } else {
                    tvSendPort.setText(emailServerInfo.smtpPort);
                }
            }
        });
    }

    /**
     * Fills the form from global state: first the account and password from UserInfo, then the
     * help link, protocol title, hosts, ports and SSL states from EmailServerInfo. With no stored
     * server info, only the account fields are filled.
     */
    public void initData() {
        if (GApp.getInstance().getUserInfo() != null && GApp.getInstance().getUserInfo().getEmailName() != null) {
            tvEmailCount.setText(GApp.getInstance().getUserInfo().getEmailName());
            tvEmailCountPassword.setText(GApp.getInstance().getUserInfo().getEmailPassword());
        }
        // A prefilled account is locked, so only the password and servers can be edited here.
        if (tvEmailCount.getText().toString() != null && !tvEmailCount.getText().toString().isEmpty()) {
            tvEmailCount.setEnabled(false);
        }
        emailServerInfo = GApp.getInstance().getEmailServerInfo();

        if (emailServerInfo != null) {


            //是否显示授权码帮助
            if (emailServerInfo.authMode && !isFirst) {
                helpUrlText.setVisibility(View.VISIBLE);
                String urlHelpHtml = "<a href=\"" + emailServerInfo.helpUrl + "\">关于如何使用授权码的说明</a>";
                helpUrlText.setText(getClickableHtml(urlHelpHtml));
                helpUrlText.setMovementMethod(LinkMovementMethod.getInstance());
                passwordText.setText("授权码");
            } else {
                helpUrlText.setVisibility(View.GONE);
                helpUrlText.setText("");
                passwordText.setText("密码");
            }

            //收信服务首选
            receiver = emailServerInfo.receiverType;
            if (receiver != null) {
                if (receiver.equals("POP3")) {
                    tvServer.setText(emailServerInfo.popReceiver);
                    if (emailServerInfo.popSslSwitch) {
                        tvPort.setText(emailServerInfo.popSslPort);
                        receiverSslSwitcher.setChecked(true);
                    } else {
                        tvPort.setText(emailServerInfo.popPort);
                        receiverSslSwitcher.setChecked(false);
                    }
                    recieverTitle.setText("POP3收件服务器");
                } else {
                    tvServer.setText(emailServerInfo.imapReceiver);
                    if (emailServerInfo.imapSslSwitch) {
                        tvPort.setText(emailServerInfo.imapSslPort);
                        receiverSslSwitcher.setChecked(true);
                    } else {
                        tvPort.setText(emailServerInfo.imapPort);
                        receiverSslSwitcher.setChecked(false);
                    }
                    recieverTitle.setText("IMAP收件服务器");
                }
            }


            tvSendServer.setText(emailServerInfo.smtpSender);
            if (emailServerInfo.stmpSslSwitch) {
                tvSendPort.setText(emailServerInfo.smtpSslPort);
                sendSslSwitcher.setChecked(true);
            } else {
                tvSendPort.setText(emailServerInfo.smtpPort);
                sendSslSwitcher.setChecked(false);
            }

            // On first setup the hosts and ports are blanked after the SSL checkboxes were set, so
            // the checkbox states from stored info remain while the user types the servers.
            if (isFirst) {
                tvSendPort.setText("");
                tvServer.setText("");
                tvPort.setText("");
                tvSendServer.setText("");
            }


        }


    }

    /**
     * Only the two send fields trigger keyboard scrolling, because they sit lowest on the form,
     * just above the send SSL row used as the anchor.
     */
    public void editFocusListener() {
        tvSendServer.setOnFocusChangeListener(onFocusChangeListener);
        tvSendPort.setOnFocusChangeListener(onFocusChangeListener);
    }


    /**
     * Each focus gain builds a new listener anchored on llSendSsl and adds it to the root; a focus
     * loss removes the stored one.
     */
    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                mKeyboardListener = getKeyboardListener(rootView, llSendSsl);
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardListener);
            } else {
                removeGlobalLayoutListener(rootView, mKeyboardListener);
            }
        }
    };

    /**
     * Handles back, the password visibility toggle and the finish button, which validates the form
     * and starts the server checks.
     */
    @OnClick({R.id.left_img, R.id.tv_right, R.id.password_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.password_operation:
                if (isHide) {
                    isHide = false;
                    // Changing the input type can move the cursor, so the selection is set back to
                    // the end of the text after each switch.
                    tvEmailCountPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    tvEmailCountPassword.setSelection(tvEmailCountPassword.getText().length());
                    // The icon is looked up by resource name at runtime; getIdentifier yields 0
                    // when no mipmap with that name exists.
                    int drawableRes = getResources().getIdentifier("password_open_show", "mipmap", getPackageName());
                    passwordOperation.setImageResource(drawableRes);

                } else {
                    isHide = true;
                    tvEmailCountPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    tvEmailCountPassword.setSelection(tvEmailCountPassword.getText().length());
                    int drawableRes = getResources().getIdentifier("password_close_show", "mipmap", getPackageName());
                    passwordOperation.setImageResource(drawableRes);
                }
                break;
            case R.id.tv_right:
                // Snapshot of every field; the checks below read these copies.
                receiverAddress = tvServer.getText().toString();
                receiverPort = tvPort.getText().toString();
                sendAddress = tvSendServer.getText().toString();
                sendPort = tvSendPort.getText().toString();
                emailCount = tvEmailCount.getText().toString();
                emailPassword = tvEmailCountPassword.getText().toString();

                // Both result icons are hidden so that icons from an earlier attempt are not shown
                // while the new check runs.
                imgReceiver.setVisibility(View.GONE);
                imgSend.setVisibility(View.GONE);

                // The checks run in form order and stop at the first empty field, so only one
                // toast is shown per tap.
                if (TextUtils.isEmpty(emailCount)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入邮箱账户");
                    return;
                }
                if (TextUtils.isEmpty(emailPassword)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入邮箱密码");
                    return;
                }
                if (TextUtils.isEmpty(receiverAddress)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入收件服务器地址");
                    return;
                }
                if (TextUtils.isEmpty(receiverPort)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入收件服务器端口");
                    return;
                }
                if (TextUtils.isEmpty(sendAddress)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入发送服务器地址");
                    return;
                }
                if (TextUtils.isEmpty(sendPort)) {
                    ToastUtil.show(ServerSettingActivity.this, "请输入发送服务器端口");
                    return;
                }

                //手动填写的服务器需要与收件地址匹配
                EmailContentModel emailContentModel = DataProvider.queryEmailCountType(ServerSettingActivity.this, "InboxInfo", emailCount);
                String emailType = "";
                if (emailContentModel != null) {
                    if (emailContentModel.getEmailType == 1) {
                        emailType = "POP";
                    } else if (emailContentModel.getEmailType == 2) {
                        emailType = "IMAP";
                    }
                    if (!receiverAddress.toUpperCase().startsWith(emailType)) {
                        ToastUtil.show(ServerSettingActivity.this, "请使用配置" + emailType + "收件服务器");
                        return;
                    }
                }

                //不支持pop收件服务器
                if (emailType.equals("POP")) {
                    ToastUtil.show(ServerSettingActivity.this, "对不起，本版本仅支持IMAP协议");
                    return;
                }

                connectStatue.setVisibility(View.VISIBLE);
                connectStatue.setText(getResources().getString(R.string.email_connecting));

                // 每次验证前清除上一次的结果
                isReceiverResult = false;
                isSendResult = false;

                // The receiver check runs first on the parallel pool; its result in loginResult
                // starts the send check.
                aysncTask = new TestServerAysncTask(2, ServerSettingActivity.this);
                aysncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
                break;


        }
    }

    /**
     * Per-attempt outcomes; saveData is reached only when both are true at the moment the send
     * result arrives.
     */
    boolean isReceiverResult;
    boolean isSendResult;

    /**
     * Runs on the main thread from TestServerAysncTask.onPostExecute, with type 1 for the send
     * server and 2 for the receiving server. It shows a right or wrong icon for each server.
     * Because the send check always follows the receiver check, the send branch is where the final
     * status is decided.
     */
    public void loginResult(int type, boolean result) {


        Log.d(TAG, "loginResult------" + type + "  isSuccess  " + result);
        if (type == 1) {
            imgSend.setVisibility(View.VISIBLE);
            if (result) {

                int drawableRes = getResources().getIdentifier("email_server_right", "mipmap", getPackageName());
                imgSend.setImageResource(drawableRes);
                isSendResult = true;

                // Example: if the receiver check failed, isReceiverResult is still false here, so
                // even a successful send check shows the failure status and nothing is saved.
                if (isReceiverResult && isSendResult) {
                    connectStatue.setText(getResources().getString(R.string.email_connect_success));
                    saveData();

                } else {
                    connectStatue.setText(getResources().getString(R.string.email_connect_fail));
                }
            } else {
                int drawableRes = getResources().getIdentifier("email_server_wrong", "mipmap", getPackageName());
                imgSend.setImageResource(drawableRes);
                connectStatue.setText(getResources().getString(R.string.email_connect_fail));
            }

        } else if (type == 2) {

            imgReceiver.setVisibility(View.VISIBLE);
            if (result) {
                int drawableRes = getResources().getIdentifier("email_server_right", "mipmap", getPackageName());
                imgReceiver.setImageResource(drawableRes);
                isReceiverResult = true;
                //收件服务器验证成功后继续验证发送服务器

                new TestServerAysncTask(1, ServerSettingActivity.this).execute();

            } else {
                int drawableRes = getResources().getIdentifier("email_server_wrong", "mipmap", getPackageName());
                imgReceiver.setImageResource(drawableRes);

                // The send server is still tested after a receiver failure, so its icon is shown,
                // but the result cannot lead to saveData.
                aysncTask = new TestServerAysncTask(1, ServerSettingActivity.this);
                aysncTask.execute();
            }


        }
    }

    //验证成功后保存邮箱账号密码和服务器信息
    public void saveData() {
        final EmailServerInfo info = new EmailServerInfo();
        info.smtpSender = sendAddress;
        info.stmpSslSwitch = sendSslSwitcher.isChecked();
        if (sendSslSwitcher.isChecked()) {
            info.smtpSslPort = sendPort;
            if (emailServerInfo != null) {
                info.smtpPort = emailServerInfo.smtpPort;
            }
        } else {
            if (emailServerInfo != null) {
                info.smtpSslPort = emailServerInfo.smtpSslPort;
            }

            info.smtpPort = sendPort;

        }

        //输入的是imap地址
        if (receiverAddress.startsWith("imap")) {
            // Only a lowercase "imap" prefix reaches this branch; any other host, including an
            // uppercase prefix, is saved as POP3. The unused protocol's fields are emptied so the
            // saved info describes a single receiver.
            info.receiverType = "imap";
            info.imapReceiver = receiverAddress;
            info.imapSslSwitch = receiverSslSwitcher.isChecked();
            if (receiverSslSwitcher.isChecked()) {
                info.imapSslPort = receiverPort;
                if (emailServerInfo != null) {
                    info.imapPort = emailServerInfo.imapPort;
                }
            } else {
                if (emailServerInfo != null) {
                    info.imapSslPort = emailServerInfo.imapSslPort;
                }

                info.imapPort = receiverPort;
            }
            info.popSslPort = "";
            info.popReceiver = "";
            info.popPort = "";
        } else {
            info.receiverType = "POP3";
            info.popReceiver = receiverAddress;

            info.popSslSwitch = receiverSslSwitcher.isChecked();
            if (receiverSslSwitcher.isChecked()) {
                info.popSslPort = receiverPort;
                if (emailServerInfo != null) {
                    info.popPort = emailServerInfo.popPort;
                }

            } else {
                if (emailServerInfo != null) {
                    info.popSslPort = emailServerInfo.popSslPort;
                }

                info.popPort = receiverPort;
            }

            info.imapReceiver = "";
            info.imapSslPort = "";
            info.imapPort = "";
        }


        //邮箱账号和密码
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        // The global UserInfo object is updated in place; the success callback below stores the
        // same reference again.
        if (userInfo != null) {
            userInfo.setEmailName(emailCount);
            userInfo.setEmailPassword(emailPassword);

        }

        // The credentials also travel inside the server info handed to EmailInfoHelp.updateInfo.
        info.emailName = emailCount;
        info.emailPassword = emailPassword;
        // updateInfo reports through the listener: success receives the resulting EmailServerInfo,
        // and error receives a message that is shown as a toast.
        new EmailInfoHelp(ServerSettingActivity.this).updateInfo(info, new EmailInfoHelp.Listener() {
            @Override
            public void success(EmailServerInfo serverInfo) {

                // When opened from settings, the activity stays open and global state is not
                // replaced with serverInfo here.
                if (!TextUtils.isEmpty(source) && source.equals("setting")) {
                    Toast.makeText(getApplicationContext(), "设置成功", Toast.LENGTH_SHORT).show();

                } else {
                    // Otherwise the new info becomes global, this activity is removed from
                    // ActivityManager before finishAllActivity is called, MainActivity is started,
                    // and UpdateEvent is posted before this activity finishes itself.
                    GApp.getInstance().setEmailServerInfo(serverInfo);
                    GApp.getInstance().setUserInfo(userInfo);
                    Intent intent = new Intent(ServerSettingActivity.this.getApplicationContext(), MainActivity.class);
                    ActivityManager.getInstance().removeActivity(ServerSettingActivity.this);
                    ActivityManager.getInstance().finishAllActivity();
                    startActivity(intent);
                    EventBus.getDefault().post(new UpdateEvent());
                    finish();
                }
            }

            @Override
            public void error(String message) {
                Toast.makeText(ServerSettingActivity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Runs one login test off the main thread and hands the Boolean to loginResult. The activity
     * is reached through a WeakReference, so no callback happens once it has been collected.
     * doInBackground reads the outer activity's snapshot fields directly.
     */
    class TestServerAysncTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<Activity> activityWeakReference;
        public int type;//1-发送服务器 //2-收件服务器

        public TestServerAysncTask(int type, ServerSettingActivity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
            this.type = type;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Type 1 tests the send host and port with LoginEmail.loginEmail; any other type tests
            // the receiving server with EmailRequest.checkMail.
            if (type == 1) {
                SendEmailModel model = new SendEmailModel();
                model.setUsername(emailCount);
                model.setPassword(emailPassword);
                model.setPort(sendPort);
                model.setHost(sendAddress);
                return LoginEmail.loginEmail(model);
            } else {
                SendEmailModel model = new SendEmailModel();
                model.setUsername(emailCount);
                model.setPassword(emailPassword);
                model.setPort(receiverPort);
                model.setHost(receiverAddress);
                // The protocol is inferred from a lowercase "imap" prefix, but a stored
                // receiverType overrides it. Example: host "imap.host" with stored "POP3" is
                // checked as "POP3".
                String recType = "POP3";
                if (receiverAddress.startsWith("imap")) {
                    recType = "imap";
                }
                if (emailServerInfo != null && emailServerInfo.receiverType != null) {
                    recType = emailServerInfo.receiverType;
                }
                return EmailRequest.checkMail(model, recType);
            }

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // A null reference means the activity is gone, and the result is dropped.
            ServerSettingActivity activity = (ServerSettingActivity) activityWeakReference.get();
            if (activity != null) {
                activity.loginResult(type, aBoolean);
            }
        }
    }

    /**
     * Only the task held in aysncTask is cancelled, and only while it is running; a cancelled
     * AsyncTask does not call onPostExecute.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (aysncTask != null && aysncTask.getStatus() == AsyncTask.Status.RUNNING) {
            aysncTask.cancel(true);
            aysncTask = null;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmail(UpdateEvent event) {

    }



    /**
     * 给View设置一个全局布局监听器
     *
     * @param root    根布局
     * @param btmView 底部布局
     * @return 键盘弹出时上移界面的监听器
     */
    public static ViewTreeObserver.OnGlobalLayoutListener getKeyboardListener(final View root, final View btmView) {
        // Compares the visible window bottom with the full root height to detect the keyboard,
        // then scrolls root so the bottom of btmView sits at the visible bottom. When the keyboard
        // hides, the scroll returns to 0.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //获取当前根视图在屏幕上显示的大小
                Rect localRect = new Rect();
                root.getRootView().getWindowVisibleDisplayFrame(localRect);
                int nowRootViewVisibleHeight = localRect.bottom;
                int rootViewHeight = root.getRootView().getHeight();
                int heightDifferent = rootViewHeight - nowRootViewVisibleHeight;

                // Example: root height 2000 and visible bottom 1200 give a difference of 800,
                // which is above 2000/4 = 500, so the keyboard counts as shown.
                if (heightDifferent > (rootViewHeight / 4)) {
                    //界面出现变化，键盘出现：向上滑动
                    int[] location = (int[]) btmView.getTag();
                    // btmView's window position is measured once and cached in its tag, so later
                    // passes use the position from before any scroll instead of the
                    // already-shifted one.
                    if (location == null) {
                        location = new int[2];
                        btmView.getLocationInWindow(location);//计算控件的实际高度
                        btmView.setTag(location);
                    }
                    int y = location[1] + btmView.getHeight();//获取到控件底部距离屏幕顶部的高度
                    // Example: cached top 1100 plus height 150 gives a bottom of 1250; with a
                    // visible bottom of 1200 the root scrolls up by 50. Any nonzero offset is
                    // applied, including a negative one.
                    int offset = y - localRect.bottom;//获取被遮挡的高度
                    if (offset != 0) {
                        root.scrollTo(0, offset);//界面上移
                        // For a ScrollView, fullScroll is posted so it runs after the current
                        // layout pass and brings the end of the content into view.
                        if (root instanceof ScrollView) {//是否可以滑动
                            root.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((ScrollView) root).fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                    }
                } else {
                    //界面出现变化，键盘收起：向下滑动
                    root.scrollTo(0, 0);
                }
            }
        };
        return onGlobalLayoutListener;
    }


    /**
     * Ignores a null view or listener, for example when focus is lost before any listener was
     * added.
     */
    public static void removeGlobalLayoutListener(View mRootView, ViewTreeObserver.OnGlobalLayoutListener mKeyboardListener) {

        if (mRootView == null || mKeyboardListener == null) {
            return;
        }
        // removeOnGlobalLayoutListener exists from API 16; older releases only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardListener);
        } else {
            mRootView.getViewTreeObserver().removeGlobalOnLayoutListener(mKeyboardListener);
        }

    }

    /**
     * Parses the HTML and gives each URLSpan it finds a ClickableSpan over the same range. The
     * LinkMovementMethod set on helpUrlText makes those spans respond to taps.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(),
                URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * The click opens the span's URL with an ACTION_VIEW intent; the span's start, end and flags
     * are copied so the new span covers the link text exactly.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                Log.i(TAG, "onClick url=" + urlSpan.getURL());
                Uri uri = Uri.parse(urlSpan.getURL());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        };
        // The original URLSpan stays in the text; the ClickableSpan is added on top of it rather
        // than replacing it.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }
}
