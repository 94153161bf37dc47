/*
 * Confirms a QR-code login request that arrives as JSON in an Intent extra, optionally from a
 * notification. onCreate parses the extra into a QrCodeLoginBean, sets the app type and the
 * logged-in user's phone, and dismisses the notification whose id came with it. The bean stays in
 * a field until the login button is pressed. login then checks the required fields, encrypts the
 * bean's JSON with the key from GApp, and posts it. Either outcome shows a toast and closes the
 * screen.
 */
package com.garvaro.my.ui.login;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.QrCodeLoginBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

public class QrCodeLoginActivity extends AppCompatActivity {

    @BindView(R.id.tv_cancel_login)
    TextView tv_cancel_login;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.tv_login)
    TextView tv_login;

    String TAG = QrCodeLoginActivity.class.getName();
    private QrCodeLoginBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KLog.i(TAG, "onCreate Success");

        setContentView(R.layout.activity_qr_code_login);
        ButterKnife.bind(this);

        String data = getIntent().getStringExtra("data");
        // An id of 0 means no notification is tied to this launch, so none is cancelled.
        int msgId = getIntent().getIntExtra("id", 0);
        if (msgId != 0) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(msgId);
        }

        // With a missing or empty extra, bean stays null, and login later refuses with an error
        // toast instead of sending.
        if(!TextUtils.isEmpty(data)) {
            bean = new Gson().fromJson(data, QrCodeLoginBean.class);
            bean.setAppType(0);
            UserInfo loginUser = GApp.getInstance().getUserInfo();
            // Without a logged-in user, the phone stays as parsed from the JSON, and login rejects
            // the bean if that value is empty too.
            if (loginUser != null) {
                bean.setPhone((loginUser.getPhone()));
            }
        }

    }


    @OnClick({R.id.tv_cancel_login, R.id.tv_close, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_login :
            case R.id.tv_close :
                finish();
                break;
            case R.id.tv_login:
                login();
                break;
        }

    }

    private void login() {
        if(bean == null) {
            Toast.makeText(getApplicationContext(), "信息错误，登录失败", Toast.LENGTH_LONG).show();
            return;
        }

        // Timestamp, mac and phone must all be non-empty before anything is encrypted or sent.
        if(bean == null || TextUtils.isEmpty(bean.getTimeStamp())
                || TextUtils.isEmpty(bean.getMac()) || TextUtils.isEmpty(bean.getPhone())) {
            Toast.makeText(getApplicationContext(), "信息错误，登录失败", Toast.LENGTH_LONG).show();
            return;
        }


        KSBean kInfo = GApp.getInstance().getKSinfo();

        // The whole bean is serialised and encrypted with the KS key, including the appType and
        // phone set in onCreate. The ksId and the encrypted content are then both placed into the
        // QRCODE_LOGIN URL template.
        String content = AES.encrypt(kInfo.ks, new Gson().toJson(bean));//加密的请求参数
        KLog.i(TAG, "request json " + new Gson().toJson(bean));
        KLog.i(TAG, "request content " + content);

        NetRequest.postNormal2(String.format(HttpApi.QRCODE_LOGIN, kInfo.ksId, content),
                new HttpResponseListener<EncryptCodeResponse>(QrCodeLoginActivity.this, false) {
                    @Override
                    public void success(EncryptCodeResponse baseXXResponse) {
                        KLog.i(TAG, "request success ");
                        Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_LONG).show();
                        finish();
                    }

                    @Override
                    public void error(Response response) {
                        KLog.i(TAG, "request error " + response.getException().toString());
                        Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_LONG).show();
                        finish();
                    }

                });

    }

}
