/*
 * Trampoline screen opened with a JSON login payload in the "data" extra and a notification id in
 * "id". It cancels that notification and parses the payload into a QrCodeLoginBean. When mac, ks0
 * and timeStamp are all non-empty, it forwards the unchanged JSON to QrCodeLoginActivity;
 * otherwise it shows a toast. Every path calls finish, so the screen never stays open.
 */
package com.garvaro.my.push;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garvaro.my.bean.QrCodeLoginBean;
import com.garvaro.my.ui.login.QrCodeLoginActivity;
import com.google.gson.Gson;

public class HandleMessageActivity extends AppCompatActivity {
    /**
     * 点击通知销毁通知栏，然后获取登录信息。如果登录信息完整，登录；如果登录信息缺失，则提示登录失败
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        // A missing "id" defaults to 0, and cancelling an id with no notification does nothing.
        int ide=intent.getIntExtra("id",0);
        // 销毁通知栏消息
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(ide);
        try {
            Gson gson = new Gson();
            // A null payload makes Gson return null, so the getter then throws and ends in the
            // catch's failure toast.
            QrCodeLoginBean qrCodeLoginBean = gson.fromJson(data, QrCodeLoginBean.class);
            if (TextUtils.isEmpty(qrCodeLoginBean.getMac())
                    || TextUtils.isEmpty(qrCodeLoginBean.getKs0())
                    || TextUtils.isEmpty(qrCodeLoginBean.getTimeStamp())) {
                Toast.makeText(getApplicationContext(),"登陆信息缺失，登录失败",Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Intent loginIntent = new Intent(getApplicationContext(), QrCodeLoginActivity.class);
                loginIntent.putExtra("data",data);
                startActivity(loginIntent);
                finish();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),"登陆失败",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
