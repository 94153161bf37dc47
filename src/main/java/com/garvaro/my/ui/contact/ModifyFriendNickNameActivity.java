/*
 * Lets the user edit the remark shown for a contact and saves it to the server. onCreate binds the
 * views, sets up the length-counter watcher, reads the phone, name, email and current remark from
 * the Intent, then picks the field's hint. The done button calls modifyFriendNickName, which sends
 * the trimmed text AES-encrypted inside the request URL. On success it returns the text to the
 * caller as newFriendNickname and posts an UpdateUsernameBean on EventBus with the name to
 * display.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garvaro.my.bean.UpdateUsernameBean;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改好友备注名
 */
public class ModifyFriendNickNameActivity extends BaseActivity {
    public static final String TAG = ModifyFriendNickNameActivity.class.getSimpleName();

    @BindView(R.id.et_friend_nickname)
    EditText mEtFriendNickname;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_clear)
    ImageView mIvclear;

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.set_FriendName_TextNumber)
    TextView setFriendNameNumber;



    /**
     * These fields are filled by getData from the Intent and stay null if there is no Intent.
     */
    private String mFirendPhoneNum;
    private String email;
    private String mNickName;
    private String nickAfter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_friend_nick_name);
        ButterKnife.bind(this);
        title.setText("修改备注");
        // The watcher registered here reads mNickName and mFirendPhoneNum, which getData fills on
        // the next line, before the user can type.
        initView();
        getData();
        // The hint prefers the current remark, then the account name, then the phone number.
        if (!nickAfter.isEmpty()){
            Log.i(TAG, "getData 1");
            mEtFriendNickname.setHint(nickAfter);
        }else if (!mNickName.isEmpty()){
            Log.i(TAG, "getData 2");
            mEtFriendNickname.setHint(mNickName);
        }else {
            Log.i(TAG, "getData 3");
            mEtFriendNickname.setHint(mFirendPhoneNum);
        }

    }

    private void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mFirendPhoneNum = intent.getStringExtra("firendPhoneNum");
        mNickName = intent.getStringExtra("nickName");
        email = intent.getStringExtra("email");
        nickAfter = intent.getStringExtra("nickafter");
    }

    public void initView() {
        mTvRight.setBackgroundResource(R.drawable.bg_blue_4f77e1_round_13);
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);

        mEtFriendNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 15; for example, typing "Tom" shows
                // "3/15".
                int number = s.length();
                setFriendNameNumber.setText(number+"/15");
                // Emptying the field resets the hint to the account name, or to the phone when the
                // name is empty; unlike onCreate, the old remark is not used as the hint here.
                if (StringUtil.isEmpty(s.toString())) {
                    if (mNickName.isEmpty()){
                        mEtFriendNickname.setHint(mFirendPhoneNum);
                    }else {
                        mEtFriendNickname.setHint(mNickName);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.left_img, R.id.tv_right, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_right:

                modifyFriendNickName();


                break;
            case R.id.iv_clear:
                // Clearing the text fires the watcher, which sets the counter to "0/15" and resets
                // the hint.
                mEtFriendNickname.setText("");
                break;
            default:
                break;
        }
    }

    private void modifyFriendNickName()
    {
        // The key and key id used to encrypt the request come from the app instance.
        KSBean ksInfo = GApp.getInstance().getKSinfo();

        JSONObject replyRet = new JSONObject();
        try {
            replyRet.put("phone", mFirendPhoneNum);
            // The text is trimmed, so whitespace-only input is sent as an empty remark; for
            // example, "  " becomes "".
            replyRet.put("nickAfter", StringUtil.isEmptyStr(mEtFriendNickname.getText().toString().trim()) ? "" : mEtFriendNickname.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Without key info the method does nothing at all: it sends no request and shows no toast.
        if (ksInfo != null) {
            String json = replyRet.toString();
            // The JSON is encrypted with ksInfo.ks and formatted into the URL template, with
            // ksInfo.ksId filled in before the ciphertext.
            String encrypted = AES.encrypt(ksInfo.ks, json);
            NetRequest.postNormal2(String.format(HttpApi.UPDATE_FRIEND_NICKAFTER_URL, ksInfo.ksId, encrypted), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse result) {
                    // A null response is handled the same way as a rejected save.
                    if (null == result) {
                        KLog.e("添加好友失败");
                        CustomedToast.error("修改好友备注失败，请稍后重试");
                        return;
                    }
                    if (result.Success(result)) {
                        Intent intent = new Intent();
                        intent.putExtra("newFriendNickname", mEtFriendNickname.getText().toString().trim());
                        // The caller receives the trimmed text; finish does not end this method,
                        // so the toast and event below still run.
                        setResult(RESULT_OK, intent);
                        finish();
                        CustomedToast.success("修改好友备注成功");
                        UpdateUsernameBean updateUsernameBean = new UpdateUsernameBean();
                        updateUsernameBean.setEmail(email);
                        // The posted name is the new remark; if the remark was cleared, it is the
                        // account name, or else the email. For example, a cleared remark with the
                        // name "Ann" posts "Ann".
                        if (TextUtils.isEmpty(mEtFriendNickname.getText().toString().trim())) {
                            Log.i(TAG, "successAfter "+nickAfter+"----"+mNickName);
                            if (!TextUtils.isEmpty(mNickName)){
                                updateUsernameBean.setUsername(mNickName);
                                EventBus.getDefault().post(updateUsernameBean);
                            } else {
                                updateUsernameBean.setUsername(email);
                                EventBus.getDefault().post(updateUsernameBean);
                            }
                        } else {
                            updateUsernameBean.setUsername(mEtFriendNickname.getText().toString().trim());
                            EventBus.getDefault().post(updateUsernameBean);
                        }
                    } else {
                        KLog.e("添加好友失败");
                        CustomedToast.error("修改好友备注失败，请稍后重试");
                    }
                }

                @Override
                public void error(Response response) {
                    // Transport errors get the same toast as a rejected save, and the screen stays
                    // open.
                    KLog.e("添加好友失败 error ：" + response);
                    CustomedToast.error("修改好友备注失败，请稍后重试");
                }
            });
        }
    }

}
