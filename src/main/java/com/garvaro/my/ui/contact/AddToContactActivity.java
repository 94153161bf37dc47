/*
 * Shows the profile of a user found by search, passed in as the serializable "searchFriendInfo"
 * extra. When the add button is tapped, it forwards that profile with the "inWay" extra to
 * RequestAddFriendActivity. onCreate must read the extras before initView, since both initView and
 * addToContact do nothing while the profile is null.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.bean.SearchFriendsListBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;

public class AddToContactActivity extends BaseActivity {

    public static final String TAG = AddToContactActivity.class.getSimpleName();

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortraits;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_email_account)
    TextView mTvAccount;
    @BindView(R.id.tv_add_to_contact)
    TextView mTvAddToContact;
    @BindView(R.id.tv_head_protrait)
    TextView tv_head_protrait;

    /**
     * Null when the screen is opened without the extra; initView and addToContact both check for
     * that.
     */
    private SearchFriendsListBean.ListBean mSearchFriendInfo;

    /**
     * Passed through unchanged to the request screen and not read here.
     */
    private String mInWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_contact);
        ButterKnife.bind(this);
        getData();
        initView();
    }

    private void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        mSearchFriendInfo = (SearchFriendsListBean.ListBean) intent.getSerializableExtra("searchFriendInfo");
        mInWay = intent.getStringExtra("inWay");
    }

    public void initView() {
        if (mSearchFriendInfo == null) {
            return;
        }

        String headPortraits = mSearchFriendInfo.getUserImg();
        String nickName = mSearchFriendInfo.getNickName();
        String accountName = mSearchFriendInfo.getEmailName();

            // With an image path the picture is shown; otherwise a one-letter text badge takes its
            // place, using the nickname's first character and falling back to the mail's.
            if (!StringUtil.isEmptyStr(headPortraits)){

                mIvHeadPortraits.setVisibility(View.VISIBLE);

                tv_head_protrait.setVisibility(View.INVISIBLE);

                // The stored path is relative, so it is prefixed with HttpApi.HOME_URL.
                GlideUtil.loadImage(HttpApi.HOME_URL + headPortraits, 8, CornerType.ALL, false, 0, 0, 1, mIvHeadPortraits);

        }else{

            mIvHeadPortraits.setVisibility(View.INVISIBLE);

            tv_head_protrait.setVisibility(View.VISIBLE);

            if(!StringUtil.isEmptyStr(nickName)){

                tv_head_protrait.setText(nickName.charAt(0)+"");

            }else{

                // Reached only with an empty nickname; the badge stays blank if the mail is empty too.
                String mail = mSearchFriendInfo.getMail();
                tv_head_protrait.setText(StringUtil.isEmptyStr(mail) ? "" : mail.charAt(0)+"");
            }
        }
        // An empty nickname shows placeholder text instead of leaving the line blank; an empty
        // account name leaves its line empty.
        mTvNickName.setText(StringUtil.isEmptyStr(nickName) ? "对方未设置昵称" : nickName);
        mTvAccount.setText(StringUtil.isEmptyStr(accountName) ? "" : accountName);
    }

    @OnClick({R.id.left_img, R.id.tv_add_to_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_add_to_contact://添加通讯录
                addToContact();
                break;
            default:
                break;
        }
    }

    /**
     * Does not finish this screen, so going back from the request screen returns here.
     */
    private void addToContact() {
        if (mSearchFriendInfo == null) {
            return;
        }
        //把条件通过意图传递到申请好友界面去处理
        Intent intent = new Intent(this, RequestAddFriendActivity.class);
        intent.putExtra("searchFriendInfo", mSearchFriendInfo);
        intent.putExtra("inWay", mInWay);
        startActivity(intent);
    }
}
