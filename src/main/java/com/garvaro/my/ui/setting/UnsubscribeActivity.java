/*
 * First step of account cancellation. The user enters a phone number, requests an SMS code and
 * types it in, then moves on to ConfirmUnsubscribeActivity. getPhoneCode checks the phone and
 * starts a 60-second countdown that disables the request button. It then posts the encrypted phone
 * and, when the response code is "00", decrypts the response data into a WriteUserBean and stores
 * its requireCode in msgCode. The next button compares the typed code with msgCode. The help link
 * dims the window and shows a centered popup.
 */
package com.garvaro.my.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.WriteUserBean;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.ToastUtil;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UnsubscribeActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_get_phone)
    EditText getPhoen;
    @BindView(R.id.et_get_code)
    EditText getCode;
    @BindView(R.id.next_bt)
    Button nextBt;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.linearlayout_id)
    LinearLayout mLayout;
    /**
     * Created by helppopwind and kept so the next button can dismiss it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Null until a reply with code "00" arrives; the next button refuses to continue while it is
     * null or empty.
     */
    private String msgCode;
    /**
     * Cancelled in onDestroy so onTick and onFinish do not update the button after the activity is
     * gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * 判断手机号
     */
    private static final Pattern pattern = Pattern.compile("^1\\d{10}$");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_unsubscribeactivity);
        ButterKnife.bind(this);
        title.setText("注销账户");
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            // Stops pending ticks; a timer that was never started leaves this null and is skipped.
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.left_img, R.id.next_bt,R.id.tv_get_code,R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.next_bt:
                // Any open help popup is closed and the window brightness restored before the
                // input is checked.
                if (mPopupWindow != null) {
                    setWindowBg(1f);
                    mPopupWindow.dismiss();
                }
                // The phone must match the pattern; a code must also have been received before the
                // typed code is compared.
                if (!isCellPhone(getPhoen.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (msgCode != null && !msgCode.equals("")) {
                    // The comparison uses the raw field text without trimming, so a typed "1234 "
                    // does not match a stored "1234".
                    if (msgCode.equals(getCode.getText().toString()) || msgCode == getCode.getText().toString()) {
                        Intent intent=new Intent(this,ConfirmUnsubscribeActivity.class);
                        startActivity(intent);
                        // Finishing here means going back from the confirm screen does not return
                        // to this form.
                        finish();
                    } else if(getCode.getText().toString().equals(msgCode)) {

                    }else {
                        Toast.makeText(getApplicationContext(), "验证码输入不正确", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "请先获取验证码", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.tv_get_code:
                getPhoneCode();
                break;
            case R.id.tv_help:
                setWindowBg(0.7f);
                helppopwind();
                break;
        }
    }
    public void getPhoneCode() {

        final KSBean ksBean = GApp.getInstance().getKSinfo();
        String phone = getPhoen.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }
        // Input that fails the phone pattern is rejected unless it equals the one literal accepted
        // here.
        if (!isCellPhone(phone) && !phone.equals("qmake2020")) {
            ToastUtil.show(this, "手机号输入不正确");
            return;
        }
        // Disabled before the request so repeated taps cannot start a second timer; onFinish
        // re-enables it even if the request failed.
        tvGetCode.setClickable(false);
        // Runs 60000 ms with a tick each 1000 ms; the label shows whole seconds left by integer
        // division, e.g. 59500 ms gives "59s".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setClickable(true);

            }
        }.start();
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without KS info no request is sent, but the countdown still runs.
        if (ksBean != null) {
            String requestJson = mJsonObject.toString();
            String encryptedContent = AES.encrypt(ksBean.ks, requestJson);
            NetRequest
                    .post(String.format(HttpApi.WRITEOFF_US_USER_GETNUMBER,
                            ksBean.ksId, encryptedContent), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                        @Override
                        public void success(EncryptCodeResponse response) {
                            // The data is decrypted with the same key before the code is checked.
                            String decrypt = com.garvaro.my.encrypt.AES.decrypt(ksBean.ks, response.data);
                            // Any code other than "00" leaves msgCode as it was, so a code
                            // received earlier stays accepted.
                            if (response.code.equals("00")) {
                                WriteUserBean writeUserBean = new Gson().fromJson(decrypt, WriteUserBean.class);
                                String requireCode = writeUserBean.getRequireCode();
                                Log.i(UnsubscribeActivity.this.TAG, "getMessageCode received");
                                msgCode = requireCode;
                            }
                        }

                        @Override
                        public void error(Response<EncryptCodeResponse> response) {
                            Toast.makeText(UnsubscribeActivity.this, "请求失败", Toast.LENGTH_SHORT).show();

                        }
                    });
        }
    }
    /****
     * 验证手机号是否正确
     */
    public static boolean isCellPhone(String str) {
        // matches requires the whole string to fit: a 1 followed by exactly ten digits, so
        // "12345678901" passes while "+112345678901" and 10-digit input fail.
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    private void helppopwind() {
        //通过LayoutInflater获取popupwindow的布局对象
        View popupview= LayoutInflater.from(this).inflate(R.layout.layout_writeuserhelp,null);
        TextView tv_suer = (TextView) popupview.findViewById(R.id.tv_suer);
        // The constructor's focusable true is overridden on the next line, so the popup does not
        // take focus.
        mPopupWindow= new PopupWindow(popupview, LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,true);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);
        // Shown centered over the root layout; the caller has already dimmed the window to 0.7.
        mPopupWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0);
        tv_suer.setOnClickListener(new View.OnClickListener() {
            //点击tv_suer时恢复背景透明度并关闭弹窗
            @Override
            public void onClick(View v) {
                // Restores full brightness, undoing the dimming done before the popup was shown.
                setWindowBg(1f);
                mPopupWindow.dismiss();
            }
        });



    }
    /** 设置屏幕的背景透明度 */
    private void setWindowBg(float bgAlpha) {
        // Changing alpha on the window's attributes fades the whole activity window; 1 restores it
        // fully and 0.7 dims it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }
}
