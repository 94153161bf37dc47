/*
 * Shows the signed-in user's avatar and lets them replace it with one picture from the gallery or
 * camera. onCreate reads the cached user from GApp and either loads the stored image or shows an
 * uppercase initial in its place. A tap on the update text opens the picker, whose result arrives
 * in onActivityResult under REQUEST_AVATAR and goes as a compressed file path to
 * uploadHeadPortrait. The upload sends the file with the user's phone number encrypted into the
 * URL, then saves the new image path back into GApp's user info and closes the screen.
 */
package com.garvaro.my.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.HeadPortraitBean;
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
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateHeadPortraitActivity extends BaseActivity {

    /**
     * Request code that ties the picker launched in editAvatar to the check in onActivityResult;
     * results under any other code are ignored there.
     */
    public static final int REQUEST_AVATAR = 10000;

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_update_head_portrait)
    TextView mTvUpdateHeadPortrait;
    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortrait;
    @BindView(R.id.tv_head_protrait)
    TextView tvheadprotrait;

    /**
     * Copy of GApp's user read once in onCreate; it is null when no user is stored, and then
     * uploadHeadPortrait returns without sending anything.
     */
    private UserInfo mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_head_portrait);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.head_portrait));
        mUserInfo = GApp.getInstance().getUserInfo();
        if(mUserInfo!=null){
            String userPortrait = mUserInfo.getUserImg();
            // A stored image path is relative, so it is prefixed with HttpApi.HOME_URL; the
            // initial-letter text is hidden but keeps its space in the layout.
            if(!StringUtil.isEmptyStr(userPortrait)){
                tvheadprotrait.setVisibility(View.INVISIBLE);
                GlideUtil.loadImage(HttpApi.HOME_URL + userPortrait,0,
                        CornerType.NORMAL,false,0,0,1,mIvHeadPortrait);
            }else {
                // The email name is used when the nickname is null or empty.
                if(!StringUtil.isEmptyStr(mUserInfo.getNickName())){
                    String userName = mUserInfo.getNickName();
                    //首字母代替头像
                    userName=userName.substring(0,1);
                    // After the first character is taken, a nickname of "alice" has become "a",
                    // and here it becomes "A".
                    userName=userName.toUpperCase();
                    tvheadprotrait.setText(userName);

                }else if(!StringUtil.isEmptyStr(mUserInfo.getEmailName())){
                    String userName = mUserInfo.getEmailName();
                    //首字母代替头像
                    userName=userName.substring(0,1);
                    userName=userName.toUpperCase();
                    tvheadprotrait.setText(userName);
                }
                // The text is shown even when both names are empty, and in that case it keeps
                // whatever text the layout gave it.
                tvheadprotrait.setVisibility(View.VISIBLE);
            }
        }


    }

    @OnClick({R.id.left_img, R.id.tv_update_head_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_update_head_portrait:
                editAvatar();
                break;
        }
    }

    /**
     * Opens a single-choice image picker with the camera offered, compression on and cropping off;
     * compression is on because onActivityResult reads the compressed path rather than the
     * original one.
     */
    private void editAvatar() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(120, 120)// int glide 加载宽高
                .withAspectRatio(1,1)// int 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .forResult(REQUEST_AVATAR);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker gives a non-OK result or null data, and then nothing is uploaded.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_AVATAR) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if(selectList!=null&&!selectList.isEmpty()){
                    // Only the first item is used, since the picker was limited to one selection.
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getCompressPath();
                    KLog.d("imgPath = " + path);
                    uploadHeadPortrait(path);
                }
            }
        }
    }

    private void uploadHeadPortrait(String imgPath){
        // The key set supplies the AES key ks and its id ksId; when it is missing, the request is
        // skipped silently after the user check.
        KSBean ksInfo = GApp.getInstance().getKSinfo();
        if(mUserInfo==null)return;
        JSONObject params = new JSONObject();
        try {
            // The phone number is added only when present, so a user without one sends the
            // encrypted text of an empty JSON object.
            if (!StringUtil.isEmptyStr(mUserInfo.phone)) {
                params.put("phone", mUserInfo.phone);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksInfo != null) {
            String jsonString = params.toString();
            String content = AES.encrypt(ksInfo.ks, jsonString);
            // The JSON encrypted with ks is formatted into the upload URL together with ksId, and
            // the response data is later decrypted with the same key.
            String postUrl = String.format(HttpApi.UPLOAD_HEAD_PORTRAIT_URL,ksInfo.ksId, content);
            NetRequest.uploadImg(postUrl, this,imgPath, new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse encryptCodeResponse) {
                    if (encryptCodeResponse != null && encryptCodeResponse.Success(encryptCodeResponse)) {
                        // data is ciphertext under the same ks key and decrypts to the JSON of a
                        // HeadPortraitBean.
                        String decrypt = AES.decrypt(ksInfo.ks, encryptCodeResponse.data);
                        KLog.d("decrypt = " + decrypt);
                        HeadPortraitBean headPortraitBean =new Gson().fromJson(decrypt, HeadPortraitBean.class);
                        if(headPortraitBean==null){
                            KLog.e("头像上传失败!");
                            return;
                        }
                        // An empty new path leaves the cached image unchanged, yet the success
                        // toast and finish still follow.
                        if(!StringUtil.isEmptyStr(headPortraitBean.getUserNewImgPath())){
                            mUserInfo.setUserImg(headPortraitBean.getUserNewImgPath());
                            // Writing the user back to GApp keeps its cached copy in step with the
                            // new image path.
                            GApp.getInstance().setUserInfo(mUserInfo);
                            KLog.d("url = " + headPortraitBean.getUserNewImgPath());
                        }
                        CustomedToast.success("头像上传成功！");
                        UpdateHeadPortraitActivity.this.finish();
                    } else {
                        KLog.e("头像上传失败!");
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    // Failures are only logged, and the screen stays open so the user can pick
                    // again.
                    KLog.e("头像上传失败! error ：" + response );
                }
            });
        }
    }

}
