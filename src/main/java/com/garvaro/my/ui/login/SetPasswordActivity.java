/*
 * Walks the user through setting or changing a four-character digital password, as a small state
 * machine kept in type. The starting state comes from the type extra: 0 asks for a new password,
 * and 2 first asks for the old one. The continue button advances the state after each valid entry.
 * A confirmed password is written into the user info held by GApp with a numeric password type.
 * For example, launched with type 2 and stored password 1234: entering 1234 moves to state 0,
 * entering 5678 moves to state 1, and entering 5678 again saves it and finishes.
 */
package com.garvaro.my.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.ToastUtil;
import com.garvaro.my.view.PwdEditText;

/**
 * 设置、更改、确认数字密码
 *
 */
public class SetPasswordActivity extends BaseActivity {


    @BindView(R.id.left_img)
    ImageView leftBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_password)
    PwdEditText edtPassword;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_password_hint)
    TextView tvPasswordHint;
    @BindView(R.id.hint_text)
    TextView hintText;
    /**
     * Current step: 0 is the new password, 1 is the confirmation, and 2 is the old-password check.
     * Any other value leaves the continue button doing nothing.
     */
    public int type = 0;
    /**
     * Holds the first entry between state 0 and state 1 so the confirmation can be compared
     * against it.
     */
    public String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        leftBack.setVisibility(View.GONE);
        title.setText(getResources().getString(R.string.digital_password));

        if (getIntent() != null) {
            // Falls back to the current value 0 when the extra is absent.
            type = getIntent().getIntExtra("type", type);
        }
        showData();
    }

    public void showData() {
        if (type == 2) {
            title.setText("更改数字密码");
            tvPasswordHint.setText(getResources().getString(R.string.input_old_password));
            hintText.setVisibility(View.GONE);
        } else {
            title.setText("设置数字密码");
            tvPasswordHint.setText(getResources().getString(R.string.input_password));
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_continue:
                // Only the length is checked here, after trimming, and a blank entry gets its own
                // message.
                if (type == 0) {
                    String passwordFirst = edtPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(passwordFirst)) {
                        ToastUtil.show(this, "请输入密码");
                        return;
                    }
                    if (passwordFirst.length() != 4) {
                        ToastUtil.show(this, "请输入4位数密码");
                        return;
                    }
                    password = passwordFirst;
                    edtPassword.setText("");
                    hintText.setVisibility(View.GONE);
                    tvContinue.setText(getResources().getString(R.string.sure));
                    tvPasswordHint.setText(getResources().getString(R.string.input_affirm_password));
                    type = 1;
                } else if (type == 1) {
                    String affirmPwd = edtPassword.getText().toString().trim();
                    // A mismatch keeps state 1, so the user retries the confirmation without
                    // re-entering the first password.
                    if (!affirmPwd.equals(password)) {
                        ToastUtil.show(this, "两次密码输入不一致，请重新输入");
                        return;
                    }
                    UserInfo userInfo = GApp.getInstance().getUserInfo();
                    // If no user info exists, the click has no effect and the screen stays open.
                    if (userInfo != null) {
                        // 1 = numeric password
                        userInfo.setPasswordType(1);
                        userInfo.setPassword(password);
                        GApp.getInstance().setUserInfo(userInfo);
                        ToastUtil.show(this, "密码设置成功");
                        finish();
                    }
                } else if (type == 2) {
                    String oldPassword = edtPassword.getText().toString().trim();
                    UserInfo userInfo = GApp.getInstance().getUserInfo();
                    // With no user or no stored password, the entry is ignored and no message is
                    // shown.
                    if (userInfo != null
                            && !TextUtils.isEmpty(userInfo.getPassword())) {
                        if (oldPassword.equals(userInfo.getPassword())) {
                            tvPasswordHint.setText(getResources().getString(R.string.input_new_password));
                            edtPassword.setText("");
                            hintText.setVisibility(View.VISIBLE);
                            // Returning to state 0 reuses the new-password flow, so a change ends
                            // through the same confirm step as a first-time set.
                            type = 0;
                        } else {
                            ToastUtil.show(this, "密码输入错误，请重新输入");
                        }
                    }
                }

                break;
        }
    }
}
