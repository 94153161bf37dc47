/*
 * Screen that asks the user to confirm closing their account. The back image and the cancel button
 * just close it, and the confirm button calls writeUser. writeUser builds a JSON body holding the
 * logged-in user's phone, encrypts it with the key from the app-wide KS info, and posts it to a
 * write-off URL built from the key id and the ciphertext. A response code of "00" opens
 * LoginActivity and finishes this screen.
 */
package com.garvaro.my.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.garvaro.my.ui.login.LoginActivity;
import com.garvaro.my.util.StringUtil;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmUnsubscribeActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel_write)
    Button cancel;
    @BindView(R.id.suer_write)
    Button write;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comfirmumsubscribe);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        title.setText("注销账号");
    }

    @OnClick({R.id.left_img, R.id.cancel_write, R.id.suer_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.cancel_write:
                finish();
                break;
            case R.id.suer_write:
                writeUser();
                break;
        }
    }

    private void writeUser(){
        // Both objects come from the GApp singleton. A null userInfo ends the method, and a null
        // kSinfo builds the JSON but sends nothing.
        KSBean kSinfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if(userInfo==null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Phone is added only when it is non-empty. Otherwise the body is the empty object
            // "{}".
            if(!StringUtil.isEmptyStr(userInfo.phone)){
                jsonObject.put("phone",userInfo.phone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(kSinfo!=null){
            // The same plaintext string is encrypted into the URL and also sent unencrypted as the
            // request body.
            String userstr = jsonObject.toString();
            String encrypt = AES.encrypt(kSinfo.ks, userstr);
            // The URL template is filled with ksId and then the encrypted text, in that order.
            NetRequest.post(String.format(HttpApi.WRITEOFF_US_USER, kSinfo.ksId,encrypt),userstr,new HttpResponseListener<EncryptCodeResponse>(this,false) {

                @Override
                public void success(EncryptCodeResponse response) {
                    // Any code other than "00" leaves this screen open and shows no message.
                    if(response.code.equals("00")){
                        startActivity(new Intent(ConfirmUnsubscribeActivity.this,LoginActivity.class));
                        finish();
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {

                }
            });
        }
    }
}
