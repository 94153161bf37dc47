/*
 * Lets the user choose how the app is locked: 0 for none, 1 for a digital password, 2 for a
 * gesture. Each onResume re-reads UserInfo from GApp and renders the stored type through check.
 * Clicks also go through check, which accepts 1 or 2 only when the matching password exists and
 * otherwise opens the screen that sets one up. The accepted choice is held in userPasswordType and
 * written back to UserInfo in onDestroy.
 */
package com.garvaro.my.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.login.GesturePasswordActivity;
import com.garvaro.my.ui.login.SetPasswordActivity;
import com.garvaro.my.util.ToastUtil;

public class PasswordManagerActivity extends BaseActivity {


    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.digital_password_switcher)
    ImageView digitalPasswordSwitcher;
    @BindView(R.id.digital_password)
    TextView digitalPassword;
    @BindView(R.id.rl_digital_password)
    RelativeLayout rlDigitalPassword;
    @BindView(R.id.gesture_password_switcher)
    ImageView gesturePasswordSwitcher;
    @BindView(R.id.gesture_password)
    TextView gesturePassword;
    @BindView(R.id.rl_gesture_password)
    RelativeLayout rlGesturePassword;
    @BindView(R.id.none_password_switcher)
    ImageView nonePasswordSwitcher;
    @BindView(R.id.none_password)
    TextView nonePassword;
    @BindView(R.id.rl_none_password)
    RelativeLayout rlNonePassword;

    /**
     * -1 means no choice was accepted, and onDestroy then saves nothing. Rendering a valid stored
     * type on resume also sets it, so merely opening the screen saves the same value again.
     */
    int userPasswordType = -1;
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_manager);
        ButterKnife.bind(PasswordManagerActivity.this);
        title.setText("安全管理");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on resume, not only on create, re-renders the screen when the user comes back
        // from a password set-up screen.
        showData();
    }

    public void showData() {
        // The held object is replaced on each resume, so onDestroy saves into the last one
        // fetched.
        userInfo = GApp.getInstance().getUserInfo();
        if (userInfo != null) {
            check(userInfo.getPasswordType());
        }
    }

    @OnClick({R.id.left_img, R.id.digital_password_switcher, R.id.gesture_password_switcher, R.id.rl_digital_password, R.id.rl_gesture_password, R.id.rl_none_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.rl_digital_password:
            // The row and its switcher icon pick the same type; the "none" switcher icon is not in
            // the click list, so only its row selects 0.
            case R.id.digital_password_switcher:
                check(1);
                break;
            case R.id.rl_gesture_password:
            case R.id.gesture_password_switcher:
                check(2);
                break;
            case R.id.rl_none_password:
                check(0);
                break;
        }
    }

    public void check(int type) {
        // With no user info, clicks and rendering do nothing and userPasswordType stays as it was.
        if (userInfo == null)
            return;

        // getIdentifier looks the icons up by name at runtime and returns 0 when no such resource
        // exists.
        int check = getResources().getIdentifier("chose_yese_icon", "mipmap", getPackageName());
        int noCheck = getResources().getIdentifier("chose_no_icon", "mipmap", getPackageName());
        // Type 0 is always accepted; values other than 0, 1 and 2 change neither the icons nor
        // userPasswordType.
        if (type == 0) {
            userPasswordType = 0;
            nonePasswordSwitcher.setImageResource(check);
            digitalPasswordSwitcher.setImageResource(noCheck);
            gesturePasswordSwitcher.setImageResource(noCheck);
        } else if (type == 1) {
            // With no digital password set, the icons and userPasswordType stay unchanged and the
            // user is sent to set one.
            if (TextUtils.isEmpty(userInfo.getPassword())) {
                ToastUtil.show(PasswordManagerActivity.this, "请先设置密码");
                Intent intent = new Intent(PasswordManagerActivity.this, SetPasswordActivity.class);
                startActivity(intent);
            } else {
                userPasswordType = 1;
                nonePasswordSwitcher.setImageResource(noCheck);
                digitalPasswordSwitcher.setImageResource(check);
                gesturePasswordSwitcher.setImageResource(noCheck);
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(userInfo.getGesturePassword())) {
                ToastUtil.show(PasswordManagerActivity.this, "请先设置密码");
                Intent intent = new Intent(PasswordManagerActivity.this, GesturePasswordActivity.class);
                // The gesture screen receives "type" = 1 as an extra.
                intent.putExtra("type", 1);
                startActivity(intent);

            } else {
                userPasswordType = 2;
                nonePasswordSwitcher.setImageResource(noCheck);
                digitalPasswordSwitcher.setImageResource(noCheck);
                gesturePasswordSwitcher.setImageResource(check);
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving happens only on destroy. For example, picking gesture and pressing back leads to
        // finish, then onDestroy, which stores 2.
        if (userPasswordType > -1 && userInfo != null) {
            userInfo.setPasswordType(userPasswordType);
            GApp.getInstance().setUserInfo(userInfo);
        }
    }
}
