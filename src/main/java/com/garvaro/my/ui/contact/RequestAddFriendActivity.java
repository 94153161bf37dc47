/*
 * Sends a friend request to a user chosen in an earlier search. onCreate reads the chosen user and
 * the entry route from the launching intent. Tapping send builds a JSON body from the user's
 * phone, the target's phone and email, the typed message and nickname, and a route code. It is
 * AES-encrypted with the current key and posted, and a successful reply shows a message and closes
 * the screen.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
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
import com.garvaro.my.bean.SearchFriendsListBean;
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

/**
 * Description : 发送添加好友信请求
 */
public class RequestAddFriendActivity extends BaseActivity {
    public static final String TAG = RequestAddFriendActivity.class.getSimpleName();

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.et_message)
    TextView mEtMessage;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.tv_send_request)
    TextView mTvSendRequest;

    /**
     * Null if the launching intent lacks this extra, in which case sending does nothing.
     */
    private SearchFriendsListBean.ListBean mSearchFriendInfo;
    /**
     * Only compared against "phoneOrEmail" when building the request.
     */
    private String mInWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_add_friend);
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        Intent intent = getIntent();
        // Without an intent the two fields stay null, and sentAddFriendRequest returns early.
        if (intent == null) {
            return;
        }
        mSearchFriendInfo = (SearchFriendsListBean.ListBean) intent.getSerializableExtra("searchFriendInfo");
        mInWay = intent.getStringExtra("inWay");
    }

    @OnClick({R.id.left_img, R.id.tv_send_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_send_request:// 发送请求
                sentAddFriendRequest();
                break;
            default:
                break;
        }
    }

    /**
     * 发送好友添加申请
     */
    private void sentAddFriendRequest() {
        // Guard for a missing target, which would otherwise fail on its phone and email getters.
        if (mSearchFriendInfo == null) {
            return;
        }
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        JSONObject jo = new JSONObject();
        try {
            jo.put("phone", userInfo.phone);
            jo.put("itemPhone", mSearchFriendInfo.getPhone());
            // The message is sent trimmed; when isEmptyStr reports it empty, an empty string is
            // sent instead.
            jo.put("fMessage", StringUtil.isEmptyStr(mEtMessage.getText().toString().trim()) ? "" : mEtMessage.getText().toString().trim());
            // Same rule as the message: trimmed nickname, or an empty string.
            jo.put("fNickAfter", !StringUtil.isEmptyStr(mEtNickname.getText().toString().trim()) ? mEtNickname.getText().toString().trim() : "");
            jo.put("email", mSearchFriendInfo.getEmailName());
            // Route code: "phoneOrEmail" maps to 1, and any other value, including null, maps to
            // 2.
            jo.put("inWay", "phoneOrEmail".equals(mInWay) ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no key info, the tap sends nothing and gives no feedback.
        if (ksBean != null) {
            String jsonStr = jo.toString();
            String requestStr = AES.encrypt(ksBean.ks, jsonStr);
            // The key id and the encrypted body both go into the URL format string.
            NetRequest.postNormal2(String.format(HttpApi.ASK_FOR_FRIEND_URL, ksBean.ksId, requestStr), new HttpResponseListener<EncryptCodeResponse>(RequestAddFriendActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    // A null or unsuccessful reply shows a failure message and keeps the screen
                    // open for another try.
                    if (response == null || !response.Success(response)) {
                        CustomedToast.success("添加好友申请发送失败");
                        KLog.e("添加好友申请发送失败");
                        return;
                    }
                    // Prefers the server's importantMsg when present, otherwise a default success
                    // text, then closes the screen.
                    CustomedToast.success(StringUtil.isEmptyStr(response.importantMsg) ? "添加好友申请发送成功" : response.importantMsg);
                    finish();
                }

                @Override
                public void error(Response response) {
                    KLog.e("添加好友申请发送失败 error ：" + response);
                }
            });
        }
    }
}
