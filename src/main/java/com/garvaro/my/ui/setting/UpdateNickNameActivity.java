/*
 * Lets the user change their nickname. onCreate fills the edit box from GApp's cached user and
 * shows a right-hand "完成" button. A tap on that button trims the input, rejects an empty name and
 * sends the name with the user's phone number, AES-encrypted into the request URL. On a successful
 * reply the new name is written into the cached user in GApp and the screen closes; on failure the
 * error is only logged.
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

public class UpdateNickNameActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nick_name);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.set_nick_name));
        tvRight.setBackgroundResource(R.drawable.bg_blue_4f77e1_round_13);
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);

        UserInfo userInfo = GApp.getInstance().getUserInfo();

        if(userInfo!=null){
            // With no cached user, the box keeps its layout default.
            String userNickName=userInfo.getNickName();
            mEtNickName.setText(userNickName);
        }
    }

    @OnClick({R.id.left_img, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_right:
                // Trimming means an input of "  Bob " is sent as "Bob", and an input of only
                // spaces is refused below.
                String nickName = mEtNickName.getText().toString().trim();
                if (StringUtil.isEmptyStr(nickName)) {
                    CustomedToast.info("昵称不能为空！");
                    return;
                }
                updateSignature(nickName);
                break;
        }
    }

    /**
     * Reads the user again from GApp rather than reusing the one from onCreate, and it needs a
     * non-empty phone number. Without that number, or without the key set from getKSinfo, nothing
     * is sent and no message is shown.
     */
    private void updateSignature(final String nickName) {
        KSBean ksInfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if (userInfo == null || StringUtil.isEmptyStr(userInfo.phone)) return;
        JSONObject params = new JSONObject();
        try {
            params.put("phone", userInfo.phone);
            params.put("nickName", nickName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksInfo != null) {
            String jsonString = params.toString();
            String content = AES.encrypt(ksInfo.ks, jsonString);
            // The encrypted JSON and the key id ksId both go into the URL through the format
            // string.
            String postUrl = String.format(HttpApi.UPDATE_NICK_NAME_URL,ksInfo.ksId, content);
            NetRequest.postNormal2(postUrl, new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse encryptCodeResponse) {
                    if (encryptCodeResponse != null && encryptCodeResponse.Success(encryptCodeResponse)) {
                        CustomedToast.success("昵称修改成功！");
                        if(userInfo!=null){
                            // The cached name changes only after the server reports success, so a
                            // failed request leaves the old nickname in place.
                            userInfo.setNickName(nickName);
                            GApp.getInstance().setUserInfo(userInfo);
                        }
                        UpdateNickNameActivity.this.finish();
                    } else {
                        KLog.e("昵称修改失败");
                    }
                }

                @Override
                public void error(Response response) {
                    // An error leaves the screen open with the typed name, so the user can tap
                    // again.
                    KLog.e("昵称修改失败 error ：" + response );
                }
            });
        }
    }
}
