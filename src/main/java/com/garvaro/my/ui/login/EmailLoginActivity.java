/*
 * Signs the user in to one mail provider and stores the resulting account. On start it reads the
 * provider id from the intent and fetches that provider's server configuration, which is kept
 * globally in GApp and decides between password mode and authorization-code mode. The login button
 * validates the trimmed inputs and runs a background login against the stored configuration. On
 * success the credentials are written into the global user and server info and persisted through
 * EmailInfoHelp. The screen then either returns result 2 to its caller or resets the task to
 * MainActivity.
 */
package com.garvaro.my.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UpdateEvent;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EmailServerResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.util.ActivityManager;
import com.garvaro.my.util.EmailInfoHelp;
import com.garvaro.my.util.ToastUtil;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 输入密码 -- 登录邮箱
* */
public class EmailLoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    public static String TAG = "EmailLoginActivity";
    TextView tvTitle,tvDomail;
    EditText emailUserName, emailPassword;
    TextView btnLogin;
    RadioGroup radioGroup;
    ImageView leftImg;
    ImageView passwordOperation;//显示/隐藏密码的开关
    TextView helpUrl;//授权码帮助

    LoginEmailAsyncTask email;

    String source;
    String strEmailName;
    /**
     * Trimmed copies of the inputs, captured by checkImageCode and read later by saveEmailMessage
     * once the background login has finished.
     */
    String strEmailPassword;
    String domailName = "";
    String title = null;
    /**
     * Provider id from the intent, 0 when the extra is absent; it is formatted as-is into the
     * GET_MAIL_INFO request.
     */
    int mailId = 0;
    /**
     * Receive protocol taken from the radio group, defaulting to imap; saveEmailMessage can still
     * replace it with a value from the local database.
     */
    String receiver = "imap";
    private EmailInfoHelp emailInfoHelp;
    boolean isHide = true;
    private boolean authMode = false; //授权码模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; updateEmail supplies the @Subscribe method that
        // EventBus requires of a registered subscriber.
        EventBus.getDefault().register(this);

        leftImg = findViewById(R.id.left_img);
        tvTitle = findViewById(R.id.title);
        emailUserName = findViewById(R.id.email_username);
        emailPassword = findViewById(R.id.email_password);
        btnLogin = findViewById(R.id.btn_login);
        tvDomail = findViewById(R.id.tv_domail);
        emailInfoHelp = new EmailInfoHelp(this);
        radioGroup = findViewById(R.id.radio_group);
        passwordOperation = findViewById(R.id.password_operation);
        helpUrl = findViewById(R.id.btn_help_link);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("emailName");
            source = getIntent().getStringExtra("source");
            mailId = getIntent().getIntExtra("mailId", 0);
        }

        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (domailName != null && !TextUtils.isEmpty(domailName)) {
            tvDomail.setText(domailName);
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkImageCode();
            }
        });

        //单选点击事件，点击更改收件源邮箱名称
        radioGroup.setOnCheckedChangeListener(this);
        // The back arrow returns result 3, which AddEmailActivity only logs before staying open.
        leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(3,intent);
                finish();
            }
        });
        passwordOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHide) {
                    isHide = false;
                    emailPassword.setInputType(128 + 16);//设置文本可见
                    // Changing the input type moves the cursor, so both branches put it back at
                    // the end of the text.
                    emailPassword.setSelection(emailPassword.getText().length());
                    int imageResource = getResources().getIdentifier("password_open_show"
                            , "mipmap", getPackageName());
                    passwordOperation.setImageResource(imageResource);
                } else {
                    isHide = true;
                    emailPassword.setInputType(1 + 128);//设置文本不可见
                    emailPassword.setSelection(emailPassword.getText().length());

                    int imageResource = getResources().getIdentifier("password_close_show"
                            , "mipmap", getPackageName());
                    passwordOperation.setImageResource(imageResource);
                }
            }
        });
        // Starts the config request at once, so the stored server info and authMode are normally
        // set before login is pressed; if the request has not finished yet, login uses whatever
        // configuration GApp already held.
        getMailInfo(mailId);
    }

    //获取邮箱服务配置信息
    public void getMailInfo(int id) {

        // Fetches the configuration for one provider id; for example, mailId 2 is formatted into
        // the GET_MAIL_INFO path. On success the IMAP, SMTP and POP SSL switches are forced on and
        // the receive type is reset to imap before the object is stored in GApp, where both the
        // login task and saveEmailMessage read it. A rejected or failed response changes nothing,
        // so the password hint and authMode false stay as they are.
        NetRequest.postNormal2(String.format(HttpApi.GET_MAIL_INFO, id),
                new HttpResponseListener<EmailServerResponse>(this, false) {
            @Override
            public void success(EmailServerResponse response) {
                if (response != null && response.Success(response)) {
                    Log.d(TAG, "------ 获取配置信息  -- 返回数据成功" + response.data);

                    EmailServerInfo emailServerInfo = response.data;
                    emailServerInfo.imapSslSwitch = true;
                    emailServerInfo.stmpSslSwitch = true;
                    emailServerInfo.popSslSwitch = true;
                    emailServerInfo.receiverType = "imap";

                    GApp.getInstance().setEmailServerInfo(emailServerInfo);
                    authMode = emailServerInfo.authMode;

                    // In authorization-code mode the server-supplied help URL becomes a tappable
                    // link and the hint asks for a code; otherwise the link is hidden and its text
                    // cleared.
                    if (authMode) {
                        helpUrl.setVisibility(View.VISIBLE);
                        String linkStr = "<a href=\"" + emailServerInfo.helpUrl
                                + "\">关于如何使用授权码的说明</a>";
                        helpUrl.setText(getClickableHtml(linkStr));
                        helpUrl.setMovementMethod(LinkMovementMethod.getInstance());
                        emailPassword.setHint("请输入邮箱授权码");
                    } else {
                        helpUrl.setVisibility(View.GONE);
                        helpUrl.setText("");
                        emailPassword.setHint("请输入邮箱密码");
                    }
                }
            }

            @Override
            public void error(Response<EmailServerResponse> response) {

            }
        });
    }

    /**
     * The account is checked first, so with both fields empty only the account toast appears.
     * Inputs are trimmed, so a password of spaces counts as empty, and the missing-password toast
     * follows authMode.
     */
    public void checkImageCode() {

        strEmailName = emailUserName.getText().toString().trim();
        strEmailPassword = emailPassword.getText().toString().trim();

        if (strEmailName != null && !TextUtils.isEmpty(strEmailName)) {

            if (strEmailPassword != null && !TextUtils.isEmpty(strEmailPassword)) {
                // login email
                login(strEmailName, strEmailPassword);
            } else {
                if (authMode) {
                    ToastUtil.show(this, "请输入邮箱授权码");
                } else {
                    ToastUtil.show(this, "请输入邮箱密码");
                }
            }
        } else {
            ToastUtil.show(this, "请输入您的邮箱账户");
        }
    }

    /**
     * isHave is the login task's outcome; false shows only a wrong-password or no-authorization
     * toast. On true the account is saved and handed to EmailInfoHelp, but if GApp holds no server
     * info, saveEmailMessage returns null and nothing further happens.
     */
    public void loginResult(boolean isHave) {
        if (isHave) {
            //添加邮箱
            EmailServerInfo emailServerInfo = saveEmailMessage();
            if (emailServerInfo != null) {
                emailInfoHelp.updateInfo(emailServerInfo, new EmailInfoHelp.Listener() {
                    @Override
                    public void success(EmailServerInfo info) {
                        // When opened from settings it returns result 2, which also closes
                        // AddEmailActivity, and posts UpdateEvent. Any other source, including
                        // null, removes this activity from ActivityManager's list, finishes the
                        // rest, starts MainActivity and then finishes itself.
                        if (source != null && source.equals("setting")) {
                            Intent intent = new Intent();
                            setResult(2, intent);
                            EventBus.getDefault().post(new UpdateEvent());
                            finish();
                        } else {
                            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                            ActivityManager.getInstance().removeActivity(EmailLoginActivity.this);
                            ActivityManager.getInstance().finishAllActivity();
                            startActivity(intent1);
                            finish();
                        }
                    }

                    @Override
                    public void error(String msg) {

                    }
                });
            }
        } else {
            ToastUtil.show(this, "密码错误 或没有开启授权");
        }
    }

    /**
     * Copies the credentials into the global UserInfo, if there is one, and into the global
     * EmailServerInfo object in place. The receive type starts from the radio choice, but a stored
     * InboxInfo record for this account overrides it: type 1 gives POP3, type 2 gives imap, and
     * any other value keeps the choice.
     */
    public EmailServerInfo saveEmailMessage() {

        if (GApp.getInstance().getUserInfo() != null) {
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            userInfo.emailName = strEmailName;
            userInfo.emailPassword = strEmailPassword;
            GApp.getInstance().setUserInfo(userInfo);
        }

        if (GApp.getInstance().getEmailServerInfo() != null) {
            EmailServerInfo s = GApp.getInstance().getEmailServerInfo();
            s.receiverType = receiver;
            s.emailName = strEmailName;
            s.emailPassword = strEmailPassword;
            EmailContentModel emailCount = DataProvider.queryEmailCountType(this, "InboxInfo", strEmailName);

            if (emailCount != null) {
                if (emailCount.getEmailType == 1) {
                    s.receiverType = "POP3";
                } else if (emailCount.getEmailType == 2) {
                    s.receiverType = "imap";
                }
            }
            return s;
        }
        return null;
    }

    //邮箱登录
    private void login(String account, String password) {

        // A fresh task for each attempt, since an AsyncTask instance can be executed only once.
        email = new LoginEmailAsyncTask(this);
        email.execute(account, password);
    }

    /**
     * Static and holding only a weak reference, so a running login does not keep the activity
     * alive; strings[0] is the account and strings[1] the password.
     */
    static class LoginEmailAsyncTask extends AsyncTask<String, Void, Boolean> {

        private WeakReference<Activity> activityWeakReference;
        /**
         * onPostExecute reports this field when the returned Boolean is true. The return value is
         * true whenever no exception occurred.
         */
        private boolean isLogin = false;

        public LoginEmailAsyncTask(EmailLoginActivity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // With no stored configuration the login is skipped, isLogin stays false and true
                // is still returned, so the user sees the wrong-password toast rather than the
                // network one.
                if (GApp.getInstance().getEmailServerInfo() != null) {
                    EmailServerInfo s = GApp.getInstance().getEmailServerInfo();
                    Log.d(TAG, "邮箱登录--  " + "账号 ：" + strings[0] +
                            "  port " + s.smtpSslPort + "  host : " + s.smtpSender);

                    // Uses the SMTP SSL port and sender host from the stored configuration.
                    isLogin = EmailRequest.loginEmail(strings[0],
                            strings[1],
                            s.smtpSslPort,
                            s.smtpSender);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isLogin = false;
                return false;
            }
            return true;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // Runs on the main thread and drops the result if the activity has already been
            // collected; only a thrown exception reaches the network toast.
            EmailLoginActivity activity = (EmailLoginActivity) activityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (!aBoolean) {
                ToastUtil.show(activity, "登录失败，请检查网络或邮箱服务器设置");
                return;
            }
            activity.loginResult(isLogin);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        //获取被选中的radio选项
        RadioButton radioButton = group.findViewById(checkedId);
        Log.i(TAG, "-----   " + radioButton.getText().toString());

        // The selected button's label is stored verbatim as receiver, which saveEmailMessage
        // copies into receiverType.
        String selectName = radioButton.getText().toString();
        receiver = selectName;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmail(UpdateEvent message) {

    }

    /**
     * Parses the HTML into spans and, for each link found, lays a ClickableSpan over the same
     * range with the same flags; the original URLSpan stays in place.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;
    }

    private void setLinkClickable(SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                Log.i(TAG, "onClick url=" + urlSpan.getURL());
                // Opens the link's URL with an ACTION_VIEW intent and leaves the choice of handler
                // to the system.
                Uri uri = Uri.parse(urlSpan.getURL());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        };

        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

}
