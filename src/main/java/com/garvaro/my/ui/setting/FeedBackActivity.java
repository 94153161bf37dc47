/*
 * Collects free-text feedback and sends it to the server. The commit click trims the text, rejects
 * it with a toast when empty, and otherwise calls feedBack. That builds a JSON object with the
 * user's phone and the text, encrypts it with the key from GApp's KS info, and posts it through
 * NetRequest with the key id and ciphertext placed into the feedback URL. A successful result
 * shows a toast and closes the screen; failures are only logged.
 */
package com.garvaro.my.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.StringUtil;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.et_feed_back)
    EditText mEtFeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.feedback));
    }

    @OnClick({R.id.left_img, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_commit:
                // Trimming first means input made only of spaces counts as empty and is rejected.
                String s = mEtFeedBack.getText().toString().trim();
                if (StringUtil.isEmptyStr(s)) {
                    CustomedToast.info("请输入你的意见与建议！");
                    return;
                }
                feedBack(s);
                break;
        }
    }

    /**
     * 意见反馈
     *
     * @param s
     */
    private void feedBack(String s) {
        KSBean ksinfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        // Returns silently, with no toast, when there is no user or phone, so the commit click
        // appears to do nothing.
        if (userInfo == null || StringUtil.isEmptyStr(userInfo.phone)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("phone", userInfo.phone);
            params.put("feedBackText", s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without KS info nothing is sent and the user gets no message.
        if (ksinfo != null) {
            String json = params.toString();
            String body = AES.encrypt(ksinfo.ks, json);
            // The format fills the key id first and the encrypted body second, so the body travels
            // inside the URL.
            NetRequest.postNormal2(String.format(HttpApi.FEED_BACK_URL, ksinfo.ksId, body),
                    new HttpResponseListener<EncryptCodeResponse>(FeedBackActivity.this, false) {
                        @Override
                        public void success(EncryptCodeResponse result) {
                            // 向服务器提交成功
                            if (result != null && result.Success(result)) {
                                CustomedToast.success("意见反馈成功！");
                                // Closing only on success keeps the typed text on screen after a
                                // failure.
                                FeedBackActivity.this.finish();
                            } else {
                                KLog.e("意见反馈失败");
                            }
                        }

                        @Override
                        public void error(Response response) {
                            KLog.e("意见反馈失败 error ：" + response);
                        }
                    });
        }
    }
}
