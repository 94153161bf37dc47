/*
 * Shows an incoming friend request taken from the serializable "applyListBean" extra and lets the
 * user accept it with an optional nickname for the requester. initView fills the avatar or letter
 * badge, the message and the account. For known codes it also shows how the requester found the
 * user. Accepting builds a JSON body, encrypts it with the session key from GApp and posts it; the
 * screen closes only when the server reports success.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.garvaro.my.bean.NewFriendsListBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreeFriendRequestActivity extends BaseActivity {

    public static final String TAG = AgreeFriendRequestActivity.class.getSimpleName();

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortraits;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_in_way)
    TextView mTvInWay;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_head_protrait)
    TextView tv_Head_protrait;
    @BindView(R.id.title_more_list)
    ImageView titleMoreList;

    /**
     * Null when the extra is missing, in which case initView and agreeFriendRequest return without
     * doing anything.
     */
    private NewFriendsListBean.ListBean mApplyListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_friend_request);
        ButterKnife.bind(this);
        getData();
        initView();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mApplyListBean = (NewFriendsListBean.ListBean) intent.getSerializableExtra("applyListBean");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        if (mApplyListBean == null) {
            return;
        }
        String headPortraits = mApplyListBean.getImg();
        String message = mApplyListBean.getFMessage();
        String account = mApplyListBean.getEmail();
        String inWay = mApplyListBean.getInWay();
        String mName = mApplyListBean.getfNickAfter();
        String nickName = mApplyListBean.getNickName();

        // With an image path the picture is loaded from HttpApi.HOME_URL plus that path. Otherwise
        // the letter badge uses the first character of the nickname, then of fNickAfter, then of
        // the email, and keeps its layout text if all are empty.
        if (!StringUtil.isEmptyStr(headPortraits)){
            mIvHeadPortraits.setVisibility(View.VISIBLE);
            tv_Head_protrait.setVisibility(View.INVISIBLE);
            GlideUtil.loadImage(HttpApi.HOME_URL + headPortraits, 8, CornerType.ALL, false, 0, 0, 1, mIvHeadPortraits);
        }else{
            mIvHeadPortraits.setVisibility(View.INVISIBLE);
            tv_Head_protrait.setVisibility(View.VISIBLE);
            if(nickName != null && !nickName.isEmpty()){
                tv_Head_protrait.setText(nickName.charAt(0)+"");
            }else if(mName != null && !mName.isEmpty()){
                tv_Head_protrait.setText(mName.charAt(0)+"");
            }else if(account != null && !account.isEmpty()){
                tv_Head_protrait.setText(account.charAt(0)+"");
            }
        }
        // Message and account are filled before the early return below, so they still show when
        // the way-in code is empty.
        mTvMessage.setText(StringUtil.isEmptyStr(message) ? "" : message);
        mTvAccount.setText(StringUtil.isEmptyStr(account) ? "" : account);
        if (StringUtil.isEmptyStr(inWay)) {
            return;
        }
        // The string code is first turned into an index: "1" becomes 0 and "2" becomes 1, each
        // picking a label below. "3" becomes 2 and any other code stays -1; neither sets a label,
        // so the layout's text remains.
        int flag = -1;
        switch (inWay) {
            case "1": //手机号
                flag = 0;
                break;
            case "2": //二维码
                flag = 1;
                break;
            case "3":
                flag = 2;
                break;
            default:
                break;
        }
        switch (flag) {
            case 0:
                mTvInWay.setText(getString(R.string.in_way_phone_number));
                break;
            case 1:
                mTvInWay.setText(getString(R.string.in_way_qrcode));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.left_img, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_agree://同意并添加
                Log.i("TAG","onViewClicked 1");
                agreeFriendRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Returns without a request. Otherwise the body carries the signed-in user's phone, the
     * requester's phone and the trimmed nickname typed in the edit box, or an empty string when
     * none is typed.
     */
    private void agreeFriendRequest() {
        if (mApplyListBean == null) {
            return;
        }
        Log.i("TAG","onViewClicked 2");
        KSBean kSinfo = GApp.getInstance().getKSinfo();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("phone",userInfo.phone);

            jsonObject.put("applyPhone", mApplyListBean.getFPhone());

            jsonObject.put("applyAfterNickName", StringUtil.isEmptyStr(mEtNickname.getText().toString().trim()) ? "" : mEtNickname.getText().toString().trim());

            Log.i("TAG","onViewClicked 2"+userInfo.phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without session key info the request is never sent and the screen stays open.
        if (kSinfo != null) {
            // The ciphertext and the key id go into the URL template through String.format, given
            // in the order key id, then ciphertext.
            String reqeustEncrypt = AES.encrypt(kSinfo.ks, jsonObject.toString());

            NetRequest.postNormal2(String.format(HttpApi.AGREE_AND_ADD_ADDRESS_BOOK_URL, kSinfo.ksId, reqeustEncrypt), new HttpResponseListener<EncryptCodeResponse>(AgreeFriendRequestActivity.this, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    Log.i("TAG","onViewClicked 3");
                    // Success needs both a non-null response and the response's own Success check;
                    // anything else is only logged, leaving the screen open for another try.
                    if (response != null && response.Success(response)) {
                        Log.i("TAG","onViewClicked 3");
                        AgreeFriendRequestActivity.this.finish();
                        CustomedToast.success("添加好友成功");
                    } else {
                        KLog.e("添加好友失败");
                    }
                }

                @Override
                public void error(Response response) {
                    // Network errors are only logged, with no message shown to the user.
                    KLog.e("添加好友失败 error ："+response);
                }
            });
        }
    }
}
