/*
 * Shows the profile image or an initial, the nickname and a QR code built from the user held by
 * GApp. onCreate binds views and sets the title, then calls getData before initView. getData fills
 * mUserInfo, mNickName, mUserImg and mQrCodeUrl, and initView reads those fields to fill the
 * screen. The back image is the only click handled, and it closes the activity.
 */
package com.garvaro.my.ui.me;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MyQrCodeInfoActivity extends BaseActivity {
    public static final String TAG = MyQrCodeInfoActivity.class.getSimpleName();
    private static final String QRCODE_MESSAGE_HEADER = "miy://";
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortraits;
    @BindView(R.id.tv_head_protrait)
    TextView tvheadPortrait;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;

    private Bitmap mBitmap;
    private String mQrCodeUrl;

    private String mInWay;

    UserInfo mUserInfo;
    private String mUserImg;
    private String mNickName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode_info);

        // Must run before mTvTitle is used, since the view fields stay null until binding fills
        // them.
        ButterKnife.bind(this);
        mTvTitle.setText(getResources().getString(R.string.my_qr_code_info));
        getData();
        initView();
    }


    /**
     * On a null user it only shows an error toast and leaves mQrCodeUrl and the name fields null.
     */
    private void getData() {
        mUserInfo = GApp.getInstance().getUserInfo();
        if (mUserInfo == null) {
            CustomedToast.error("个人信息有误，请稍后重试！");
            return;
        }
        mNickName = mUserInfo.getNickName();
        mUserImg = mUserInfo.getUserImg();
        String email = mUserInfo.getEmailName();
        String userPhone = mUserInfo.getPhone();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mEmailCount", !StringUtil.isEmptyStr(email) ? email : "");
        jsonObject.addProperty("mName", !StringUtil.isEmptyStr(mNickName) ? mNickName : "");
        jsonObject.addProperty("mPhone", !StringUtil.isEmptyStr(userPhone) ? userPhone : "");
        jsonObject.addProperty("mUserImg", !StringUtil.isEmptyStr(mUserImg) ? mUserImg : "");

        Log.i(TAG, "mQrCodeUrl = " + QRCODE_MESSAGE_HEADER + jsonObject.toString());
        mQrCodeUrl = QRCODE_MESSAGE_HEADER + jsonObject.toString();

    }

    public void initView() {
        // Nothing to show without user info; getData already reported the error
        if (mUserInfo == null) {
            return;
        }

        //头像
        if (!StringUtil.isEmptyStr(mUserImg)) {
            mIvHeadPortraits.setVisibility(View.VISIBLE);
            tvheadPortrait.setVisibility(View.INVISIBLE);
            // mUserImg is appended to HttpApi.HOME_URL, so it is used as a path under that base
            // rather than as a full URL.
            GlideUtil.loadImage(HttpApi.HOME_URL + mUserImg, 8, CornerType.ALL, false,
                    0, 0, 1, mIvHeadPortraits);
        } else {
            mIvHeadPortraits.setVisibility(View.INVISIBLE);
            //昵称首字母，没有昵称时用邮件账号
            String nick_name = mUserInfo.getNickName();
            if (!StringUtil.isEmptyStr(nick_name)) {
                // Shows the first character, upper-cased: nickname "ab" shows "A". The email name
                // is used only when the nickname is empty; if both are empty, the text view keeps
                // whatever text it already had.
                tvheadPortrait.setText(nick_name.substring(0, 1).toUpperCase());
            } else {
                String email_name = mUserInfo.getEmailName();
                if (!StringUtil.isEmptyStr(email_name)) {
                    tvheadPortrait.setText(email_name.substring(0, 1).toUpperCase());
                }
            }


            // Made visible even when neither branch set a letter.
            tvheadPortrait.setVisibility(View.VISIBLE);
        }

        //昵称
        mTvNickName.setText(StringUtil.isEmptyStr(mNickName) ? "" : mNickName);

        // 动态生成二维码，并且转换为bitmap对象
        mBitmap = CodeUtils.createImage(mQrCodeUrl, 400, 400, BitmapFactory.decodeResource(getResources(),
                R.mipmap.qr_code_centerimg));
        // The code is drawn at 400 by 400 pixels with the qr_code_centerimg resource as its center
        // logo; a null result leaves the image view unchanged.
        if (mBitmap != null) {
            mIvQrCode.setImageBitmap(mBitmap);
        }

    }


    /**
     * Only left_img is registered here, so the default branch does nothing for this handler.
     */
    @OnClick({ R.id.left_img})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.left_img: //返回
                MyQrCodeInfoActivity.this.finish();
                break;

            default:
                break;
        }
    }

}
