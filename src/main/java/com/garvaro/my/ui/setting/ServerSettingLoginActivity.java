/*
 * Tests mail server settings passed in by the starting Intent and stores them if both tests
 * succeed. onCreate reads the extras and starts a background check of the sending server. The
 * result comes back on the main thread through loginResult, which on success starts the
 * receiving-server check, and on that check's success calls saveData. Each step shows a success or
 * failure icon, and the first failure ends the screen with result 0, so the second check never
 * runs after a failed first one. saveData writes the server info and account credentials to the
 * GApp instance and ends with result 1.
 */
package com.garvaro.my.ui.setting;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.email.LoginEmail;
import com.garvaro.my.email.SendEmailModel;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.ui.BaseActivity;

import java.lang.ref.WeakReference;

public class ServerSettingLoginActivity extends BaseActivity {

    /**
     * Copied from Intent extras in onCreate. Any extra not supplied stays null.
     */
    String receiverAddress, receiverPort, receiverSSLPort, sendAddress, sendPort, sendSSLPort, emailCount, emailPassword;

    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.img_receiver)
    ImageView imgReceiver;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;

    public static String TAG = "ServerSettingLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_setting_test);
        ButterKnife.bind(this);
        title.setText("");
        // Fields are read and the first check (type 1, sending server) started only when an Intent
        // is present. Otherwise the screen stays open with nothing running.
        if (getIntent() != null) {
            receiverAddress = getIntent().getStringExtra("receiverAddress");
            receiverPort = getIntent().getStringExtra("receiverPort");
            receiverSSLPort = getIntent().getStringExtra("receiverSSLPort");
            sendAddress = getIntent().getStringExtra("sendAddress");
            sendPort = getIntent().getStringExtra("sendPort");
            sendSSLPort = getIntent().getStringExtra("sendSSLPort");
            emailCount = getIntent().getStringExtra("emailCount");
            emailPassword = getIntent().getStringExtra("emailPassword");
            new TestServerAysncTask(1, this).execute();
        }

    }

    public static void start(){

    }

    @OnClick(R.id.left_img)
    public void onViewClicked(View view) {
        // Only the back image is handled. It closes the screen without setting a result.
        if (view.getId() == R.id.left_img) {
            finish();
        }
    }

    /**
     * type 1 reports the sending-server login and type 2 the receiving-server check. Any other
     * value is ignored.
     */
    public void loginResult(int type, boolean result) {
        Log.d(TAG, "loginResult------" + type + "  isSuccess  " + result);
        if (type == 1) {
            if (result) {
                // The icon is looked up by name at runtime, so the mipmap resource must keep the
                // name verify_success.
                int resId = getResources().getIdentifier("verify_success", "mipmap", getPackageName());
                imgSend.setImageResource(resId);
                // Starts the second check only after the first succeeds, so the two checks never
                // run at the same time.
                new TestServerAysncTask(2, this).execute();
            } else {
                int resId = getResources().getIdentifier("verify_fail", "mipmap", getPackageName());
                imgSend.setImageResource(resId);
                // Result 0 equals Activity.RESULT_CANCELED. The screen closes before the receiving
                // server is tried.
                setResult(0);
                finish();
            }

        } else if (type == 2) {
            if (result) {
                int resId = getResources().getIdentifier("verify_success", "mipmap", getPackageName());
                imgReceiver.setImageResource(resId);
                saveData();
            } else {
                int resId = getResources().getIdentifier("verify_fail", "mipmap", getPackageName());
                imgReceiver.setImageResource(resId);
                setResult(0);
                finish();
            }

        }
    }

    /**
     * Only the SSL ports were tested, but both the plain and SSL ports are saved as given.
     */
    public void saveData() {
        EmailServerInfo emailServerInfo = new EmailServerInfo();
        emailServerInfo.smtpSslPort = sendSSLPort;
        emailServerInfo.smtpPort = sendPort;
        emailServerInfo.smtpSender = sendAddress;
        // The receiving protocol comes from the host name's prefix, matched case-sensitively.
        // "imap.host" becomes IMAP with the POP fields blanked, while "pop.host" or "IMAP.host"
        // becomes POP3 with the IMAP fields blanked. receiverAddress must be non-null here.
        if (receiverAddress.startsWith("imap")) {
            emailServerInfo.receiverType = "imap";
            emailServerInfo.imapReceiver = receiverAddress;
            emailServerInfo.imapSslPort = receiverSSLPort;
            emailServerInfo.imapPort = receiverPort;
            emailServerInfo.popSslPort = "";
            emailServerInfo.popReceiver = "";
            emailServerInfo.popPort = "";
        } else {
            emailServerInfo.receiverType = "POP3";
            emailServerInfo.popReceiver = receiverAddress;
            emailServerInfo.popSslPort = receiverSSLPort;
            emailServerInfo.popPort = receiverPort;
            emailServerInfo.imapReceiver = "";
            emailServerInfo.imapSslPort = "";
            emailServerInfo.imapPort = "";
        }
        // If GApp has no user, the credentials are not stored anywhere, and setUserInfo is passed
        // that null.
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setEmailName(emailCount);
            userInfo.setEmailPassword(emailPassword);
        }
        GApp.getInstance().setEmailServerInfo(emailServerInfo);
        GApp.getInstance().setUserInfo(userInfo);
        // Result 1 signals success to the caller. It differs from Activity.RESULT_OK, which is -1.
        setResult(1);
        finish();
    }


    /**
     * Runs one check off the main thread and hands the outcome back through onPostExecute. type 1
     * means the sending server, and any other value means the receiving server.
     */
    class TestServerAysncTask extends AsyncTask<Void, Void, Boolean> {
        public int type;
        /**
         * Read back in onPostExecute. If the reference has been cleared by then, the result is
         * dropped.
         */
        private WeakReference<Activity> activityWeakReference;

        public TestServerAysncTask(int type, ServerSettingLoginActivity activity) {
            activityWeakReference = new WeakReference<Activity>(activity);
            this.type = type;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Log.d(TAG, "TestServerAysncTask-----doInBackground---- " + type);
            Boolean result;
            if (type == 1) {
                SendEmailModel email = new SendEmailModel();
                email.setUsername(emailCount);
                email.setPassword(emailPassword);
                // The login uses the SSL port, not the plain sendPort.
                email.setPort(sendSSLPort);
                email.setHost(sendAddress);
                result = LoginEmail.loginEmail(email);
            } else {
                SendEmailModel email = new SendEmailModel();
                email.setUsername(emailCount);
                email.setPassword(emailPassword);
                email.setPort(receiverSSLPort);
                email.setHost(receiverAddress);
                // This local type shadows the int field only inside this block. The field still
                // holds the task type that onPostExecute passes on.
                String type;
                // Uses the same prefix rule as saveData, so the protocol tested is the protocol
                // saved.
                if (receiverAddress.startsWith("imap")) {
                    type = "imap";
                } else {
                    type = "POP3";
                }
                result = EmailRequest.checkMail(email, type);
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread, so loginResult can update views directly.
            ServerSettingLoginActivity activity = (ServerSettingLoginActivity) activityWeakReference.get();
            if (activity != null) {
                activity.loginResult(type, aBoolean);
            }
        }
    }
}
