/*
 * Shows a contact's profile from a ContactBean passed in the launching Intent, and routes the
 * user's actions from it. onCreate binds the views, getData reads the bean, then initView fills in
 * the avatar, display name, email and phone; getData must run first because initView returns early
 * when the bean is null. Taps go through onViewClicked to chat, email, the remark editor (whose
 * answer comes back in onActivityResult) or a confirm dialog. That dialog deletes the contact
 * through ContactInfoListHelper, which reports the outcome through success or error.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.alert.IOSConfirmDialog;
import com.garvaro.my.alert.OnConfirmDialogListener;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.UpdateMessageList;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.SendEmailActivity;
import com.garvaro.my.ui.im.IMDetailsActivity;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 好友资料页面
 */
public class FriendInfoActivity extends BaseActivity implements ContactInfoListHelper.GetListener {
    public static final String TAG = FriendInfoActivity.class.getSimpleName();

    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortraits;
    @BindView(R.id.ll_send_message)
    LinearLayout mLlSendMessage;
    @BindView(R.id.ll_send_email)
    LinearLayout mLlSendEmail;
    @BindView(R.id.tv_friend_nickname)
    TextView mTvFriendNickname;
    @BindView(R.id.tv_friend_account)
    TextView mTvFriendAccount;
    @BindView(R.id.tv_friend_phone_num)
    TextView mTvFriendPhoneNum;
    @BindView(R.id.tv_delete_friend)
    TextView mTvDeleteFriend;

    /**
     * Contact being shown; it stays null if the Intent lacked it, and then initView leaves the
     * layout unfilled.
     */
    private ContactBean mFriendInfoData;

    /**
     * Ties the remark editor started from the nickname tap to its answer in onActivityResult.
     */
    private static final int REQUEST_CODE_FRIEND_INFO = 10000;

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_more_list)
    ImageView titleMoreList;

    /**
     * Text avatar used when the contact has no picture; initView toggles it against
     * mIvHeadPortraits so that exactly one of the two is visible.
     */
    @BindView(R.id.tv_head_protrait)
    TextView tv_head_protrait;
    /**
     * Row holding the phone number; for one special number the whole row is hidden rather than
     * only emptied.
     */
    @BindView(R.id.phoneLayout)
    LinearLayout phoneLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info);
        ButterKnife.bind(this);
        getData();
        initView();
    }

    /**
     * Filled by initView; the delete dialog reads email from this field rather than from the bean.
     */
    private String email, phoneNum;

    private void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The extra key is spelled "firendInfoData"; launching code must use exactly that key, or
        // the bean stays null.
        mFriendInfoData = (ContactBean) intent.getSerializableExtra("firendInfoData");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initView() {
        // Without a bean nothing is filled in, so the layout keeps its default texts.
        if (mFriendInfoData == null) {
            return;
        }
        String userImg = mFriendInfoData.getUserImg();
        String name = mFriendInfoData.getmName();
        String nickAfter = mFriendInfoData.getNickAfter();
        email = mFriendInfoData.getmEmailCount();
        phoneNum = mFriendInfoData.getPhone();
        // A non-empty image path means the picture is loaded from HttpApi.HOME_URL plus that path;
        // otherwise a one-letter text avatar is shown instead.
        if (!StringUtil.isEmptyStr(userImg)) {
            mIvHeadPortraits.setVisibility(View.VISIBLE);
            tv_head_protrait.setVisibility(View.INVISIBLE);
            GlideUtil.loadImage(HttpApi.HOME_URL + userImg, 8, CornerType.ALL, false,0,0, 1, mIvHeadPortraits);
        } else {
            mIvHeadPortraits.setVisibility(View.INVISIBLE);
            tv_head_protrait.setVisibility(View.VISIBLE);
            // The initial comes from the first non-empty value among name, remark, email and
            // phone; for example, an empty name and the remark "Lee" give "L".
            if (!StringUtil.isEmptyStr(name)) {
                tv_head_protrait.setText(name.charAt(0) + "");
            } else if (!StringUtil.isEmptyStr(nickAfter)) {
                tv_head_protrait.setText(nickAfter.charAt(0) + "");
            } else if (!StringUtil.isEmptyStr(email)) {
                tv_head_protrait.setText(email.charAt(0) + "");
            } else {
                tv_head_protrait.setText(phoneNum.charAt(0) + "");
            }
        }
        // The remark wins over the account name; when both are missing, the label gets an empty
        // string rather than null.
        if (StringUtil.isEmptyStr(nickAfter)) {
            if (StringUtil.isEmptyStr(name)) {
                name = "";
            }
            mTvFriendNickname.setText(name);
        } else {
            mTvFriendNickname.setText(nickAfter);
        }
        mTvFriendAccount.setText(StringUtil.isEmptyStr(email) ? "" : email);

        // this particular number is never shown
        if (phoneNum == "13000000000" || "13000000000".equals(phoneNum)) {
            mTvFriendPhoneNum.setText("");
            // INVISIBLE keeps the row's space, so the views below it do not shift.
            phoneLayout.setVisibility(View.INVISIBLE);
        }else {
            mTvFriendPhoneNum.setText(StringUtil.isEmptyStr(phoneNum) ? "" : phoneNum);
            phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All five bound clickable views land here; a non-empty remark replaces the name before the
     * switch on the view id.
     */
    @OnClick({R.id.ll_send_message, R.id.ll_send_email, R.id.tv_friend_nickname, R.id.tv_delete_friend, R.id.left_img})
    public void onViewClicked(View view) {
        String email = mFriendInfoData.getmEmailCount();
        String name = mFriendInfoData.getmName();
        String nickAfter = mFriendInfoData.getNickAfter();
        String phone = mFriendInfoData.getPhone();
        if (!StringUtil.isEmptyStr(nickAfter)) {
            name = nickAfter;
        }
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_send_message:
                // isVip returns true for a non-VIP user, so both send actions close this screen
                // instead of opening anything.
                if (isVip()) {
                    finish();
                    return;
                }
                Intent intent = new Intent(view.getContext(), IMDetailsActivity.class);
                // An empty email stops here with an error toast, and the chat screen is never
                // started.
                if (StringUtil.isEmptyStr(email)) {
                    CustomedToast.error("位置错误");
                    return;
                }
                if (StringUtil.isEmptyStr(name)) {
                    name = "";
                }
                Bundle bundle = new Bundle();
                // The whole bean goes under the key "user", so the chat screen receives every
                // field of the contact.
                bundle.putSerializable("user",mFriendInfoData);
                intent.putExtras(bundle);
                // An UpdateMessageList with code 200 is posted on EventBus just before the chat
                // screen is started.
                UpdateMessageList param = new UpdateMessageList();
                param.setUpdate(200);
                EventBus.getDefault().post(param);
                startActivity(intent);
                break;
            case R.id.ll_send_email:
                if (isVip()) {
                    finish();
                    return;
                }
                Intent intentEmail = new Intent(view.getContext(), SendEmailActivity.class);
                if (StringUtil.isEmptyStr(email)) {
                    CustomedToast.error("位置错误");
                    return;
                }
                // Only the address is passed, under the key "receiverPerson".
                intentEmail.putExtra("receiverPerson", email);
                startActivity(intentEmail);
                break;
            case R.id.tv_friend_nickname:
                // The remark editor gets the phone, account name, email and current remark; its
                // answer arrives in onActivityResult under REQUEST_CODE_FRIEND_INFO.
                Intent intentTxq = new Intent(this, ModifyFriendNickNameActivity.class);
                intentTxq.putExtra("firendPhoneNum", phone);
                intentTxq.putExtra("nickName", mFriendInfoData.getmName());
                intentTxq.putExtra("email", email);
                intentTxq.putExtra("nickafter",nickAfter);
                startActivityForResult(intentTxq, REQUEST_CODE_FRIEND_INFO);
                break;
            case R.id.tv_delete_friend:
                // Deletion runs only from the confirm listener of this dialog.
                new IOSConfirmDialog(this)
                        .setContent("是否确认删除该联系人")
                        .setContentTextColor(Color.parseColor("#333333"))
                        .setConfirmText("删除")
                        .setConfirmTextColor(Color.parseColor("#F56C6C"))
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                deleteFriend(FriendInfoActivity.this.email);
                            }
                        })
                        .setCancelTextColor(Color.parseColor("#666666"))
                        .setCancelText("取消")
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * 删除好友
     */
    private void deleteFriend(String email) {
        // The helper gets this activity as its listener, so success or error below reports the
        // outcome; the phone and email for the request are read from mFriendInfoData.
        new ContactInfoListHelper(this, this).deleteInfo(mFriendInfoData.getPhone(), mFriendInfoData.getEmailCount());
    }

    @Override
    public void success(List<ContactBean> list) {
        // The returned list is not used; a successful delete shows a confirmation and closes the
        // profile.
        CustomedToast.success("删除联系人成功");
        finish();
    }

    @Override
    public void error(String msg) {
        // On failure only a toast is shown and the screen stays open.
        CustomedToast.error("删除联系人失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The label changes only for an OK result with a non-empty new remark; clearing the remark
        // in the editor leaves the old text shown here.
        if (requestCode == REQUEST_CODE_FRIEND_INFO) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String newFriendNickname = bundle.getString("newFriendNickname");
                if (!StringUtil.isEmptyStr(newFriendNickname)) {
                    mTvFriendNickname.setText(newFriendNickname);
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private boolean isVip() {
        // When the user is not VIP, the shared MainActivity.isVip object is posted on EventBus and
        // true is returned; callers treat true as a signal to stop.
        if (!MainActivity.isVip.isVip()) {
            EventBus.getDefault().post(MainActivity.isVip);
            return true;
        }
        return false;
    }
}
