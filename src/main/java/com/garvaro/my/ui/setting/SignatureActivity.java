/*
 * Lets the user edit the personal signature kept on the app-wide user record. onCreate fills the
 * text field from GApp's UserInfo. Tapping the right-hand title button trims the input and, if it
 * is not empty, calls updateSignature. updateSignature builds a JSON body with the phone and
 * signature, AES-encrypts it with the key from GApp's KS info, and posts it together with the key
 * id. On a successful response the new signature is written back into the shared UserInfo and the
 * screen closes; failures are only logged.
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

public class SignatureActivity extends BaseActivity {


    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ed_signature)
    EditText edSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        // Binding must follow setContentView so the annotated views exist, and must precede any
        // use of the fields below.
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.autograph));
        tvRight.setBackgroundResource(R.drawable.bg_blue_4f77e1_round_13);
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
        // With no stored user the field stays empty; otherwise it shows the saved signature.
        if (GApp.getInstance().getUserInfo() != null) {
            String signature = GApp.getInstance().getUserInfo().getSignature();
            edSignature.setText(signature);
        }

    }

    @OnClick({R.id.left_img, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes input of only spaces count as empty, so it is rejected below and
                // the break leaves the switch without sending.
                String signatureStr = edSignature.getText().toString().trim();
                if (StringUtil.isEmptyStr(signatureStr)) {
                    CustomedToast.info("请输入你的意见与建议！");
                    break;
                }
                updateSignature(signatureStr);
                break;
            default:
                break;

        }
    }

    private void updateSignature(String signatureStr) {

        KSBean ksBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        // Nothing is sent and nothing is shown when there is no user or no phone, because the
        // phone tells the server whose signature changes.
        if (userInfo == null || StringUtil.isEmptyStr(userInfo.phone)) {
            return;
        }
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("phone", userInfo.phone);
            mJsonObject.put("userSignatures", signatureStr);//个性签名
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without KS info no request is made and the screen stays open with no feedback.
        if (ksBean != null) {
            String requestJson = mJsonObject.toString();
            // The key ks encrypts the JSON body, and both ksId and the ciphertext are formatted
            // into the URL template.
            String encryptedContent = AES.encrypt(ksBean.ks, requestJson);
            NetRequest.postNormal2(String.format(HttpApi.UPDATE_SIGNATURE_URL, ksBean.ksId, encryptedContent), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    // Local state changes only for a non-null response that Success accepts; any
                    // other result just logs and keeps the screen open.
                    if (response != null && response.Success(response)) {
                        CustomedToast.success("个性签名修改成功！");
                        if (userInfo != null) {
                            userInfo.setSignature(signatureStr);
                            // Storing the object through setUserInfo makes the new signature what
                            // later reads of GApp's UserInfo see, including this screen's next
                            // onCreate.
                            GApp.getInstance().setUserInfo(userInfo);
                        }
                        SignatureActivity.this.finish();
                    } else {
                        KLog.e("个性签名修改失败");
                    }
                }

                @Override
                public void error(Response response) {
                    KLog.e("个性签名修改失败 error ：" + response);
                }
            });
        }

    }


}
