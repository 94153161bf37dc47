/*
 * Routes the app launch to the next screen based on the stored user info. Without a user or a
 * phone it opens LoginActivity. Otherwise the password type picks the numeric-password or gesture
 * screen. With neither type, an email name decides between MainActivity and AddEmailActivity.
 * Every branch finishes this activity.
 */
package com.garvaro.my.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.igexin.sdk.PushManager;

public class StartActivity extends BaseActivity {

    public static String TAG = "StartActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The push client id is only logged here.
        String clientId = PushManager.getInstance().getClientid(this);
        Log.i(TAG, "onCreate: " + clientId);

        if (GApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(GApp.getInstance().getUserInfo().phone)) {
            Log.d("LoginActivity", "StartActivity---11111111111----------");
            // 1 = numeric password, 2 = gesture password
            if (GApp.getInstance().getUserInfo().passwordType == 1) {
                Intent intent = new Intent(this, InputPasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the stored password and a source of "start" to the numeric-password
                // screen.
                intent.putExtra("numberPassword", GApp.getInstance().getUserInfo().getPassword());
                intent.putExtra("source", "start");
                startActivity(intent);
                finish();
            } else if (GApp.getInstance().getUserInfo().passwordType == 2) {
                Intent intent = new Intent(this, GesturePasswordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", 0);
                intent.putExtra("source", "start");
				startActivity(intent);
				finish();
			} else {
				// Any other password type, including 0, skips the lock screens, and an empty email
				// name sends the user to AddEmailActivity first.
				if (!TextUtils.isEmpty(GApp.getInstance().getUserInfo().getEmailName())) {
					startActivity(new Intent(this, MainActivity.class));
					finish();
				} else {
					startActivity(new Intent(this, AddEmailActivity.class));
					finish();
				}
		}
		} else {
            Log.d("LoginActivity", "StartActivity---22222222222222222----------");
            startActivity(new Intent(this, LoginActivity.class));
			finish();
		}

	}
}
