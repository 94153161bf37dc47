/*
 * Shows the signed-in user's profile page: contact details, an avatar or the nickname's first
 * letter, a pie chart of key use, cache size and one of three VIP panels. onCreateView keeps the
 * two static email layouts, and onViewCreated binds the other views and picks one of those layouts
 * from the user object held by GApp. Each onResume, and each UpdataUser event with code 200,
 * starts requestUserInfo. Its decrypted reply is merged into mUserInfo and drawn on screen. The
 * merge also starts the email-VIP query, which for some state codes chains into the experience-VIP
 * query; together they decide which VIP panel is visible. Clicks open other screens, popups, or
 * the VIP claim request.
 */
package com.garvaro.my.ui.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ExperienceVip;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.MeFragmentBean;
import com.garvaro.my.bean.UpdataUser;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.bean.VipBean;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.ui.BaseFragment;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.MyVipActivity;
import com.garvaro.my.ui.login.AddEmailActivity;
import com.garvaro.my.ui.setting.AboutActivity;
import com.garvaro.my.ui.setting.EmailSettingActivity;
import com.garvaro.my.ui.setting.FeedBackActivity;
import com.garvaro.my.ui.setting.UnsubscribeActivity;
import com.garvaro.my.ui.setting.UpdateHeadPortraitActivity;
import com.garvaro.my.ui.setting.UpdateNickNameActivity;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.DataCleanManager;
import com.garvaro.my.util.NumberUtil;
import com.garvaro.my.util.StringUtil;
import com.garvaro.my.util.glide.CornerType;
import com.garvaro.my.util.glide.GlideUtil;
import com.garvaro.my.view.PieChartView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request below sends its JSON twice over: AES-encrypted with the key from GApp's KSBean and
 * formatted into the URL with that key's id. Each reply's data field is decrypted with the same
 * key.
 */
public class MeFragment extends BaseFragment {
    public static final String TAG = MeFragment.class.getSimpleName();
    /**
     * Created eagerly, so getInstance works before any view exists. onDestroy sets it to null, and
     * getInstance returns null from then on.
     */
    public static MeFragment instance = new MeFragment();
    /**
     * Static so that the static showAddEmail can reach these layouts without an instance. They
     * stay null until onCreateView has run initView.
     */
    public static LinearLayout layoutNoEmail;
    public static LinearLayout layoutHaveEmail;
    @BindView(R.id.tv_email_account)
    TextView mTvEmailAccount;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_user_email_account)
    TextView mTvUserEmailAccount;
    @BindView(R.id.tv_key_usage_amount)
    TextView mTvKeyUsageAmount;
    @BindView(R.id.tv_logout)
    TextView mTvLogOut;
    @BindView(R.id.tv_clear_cache)
    TextView mTvClearCache;
    @BindView(R.id.ll_nick_name)
    LinearLayout mLlNickName;
    @BindView(R.id.ll_email_set)
    LinearLayout mLlEmailSet;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.ll_writeoff_us)
    LinearLayout ll_writeoff_us;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;
    @BindView(R.id.ll_help)
    LinearLayout mLlHelp;
    @BindView(R.id.iv_head_portrait)
    ImageView mIvHeadPortraits;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.pie_chart)
    PieChartView mPieChartView;
    @BindView(R.id.parent_layout)
    LinearLayout prentLayout;
    @BindView(R.id.select_vip_layout)
    LinearLayout selectVipLayout;
    @BindView(R.id.get_vip_now_tv)
    TextView get_vip_tv;
    @BindView(R.id.befor_vip_state)
    RelativeLayout beforRelativeLayout;
    @BindView(R.id.get_experience_vip_relative)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_head_portrait_text)
    TextView head_txt;
    @BindView(R.id.vip_members_package_tx)
    TextView vipMembersPackageTx;
    @BindView(R.id.vip_expiration_date_tx)
    TextView vipExpirationDateTx;
    @BindView(R.id.vip_remaining_days_tx)
    TextView vipRemainingDaysTx;
    @BindView(R.id.tv_user_phone_num)
    TextView tvUserPhoneNum;

    @BindView(R.id.topay_vip)
    TextView to_pay_vip_tx;
    /**
     * Taken from GApp in onViewCreated and filled in by updateUserInfo. While it is null, every
     * request method returns without sending anything.
     */
    UserInfo mUserInfo;
    /**
     * Last decoded profile reply. onReceiveMsg passes it to updateUserInfo again.
     */
    MeFragmentBean fragmentBean;
    PopupWindow mPopupWindow;
    PopupWindow helppopupWindow;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MeFragment() {

    }

    public static MeFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before onViewCreated, so the static email layouts are set before onViewCreated
        // changes their visibility.
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        layoutHaveEmail = view.findViewById(R.id.layout_have_email);
        layoutNoEmail = view.findViewById(R.id.layout_no_email);
    }


    /**
     * Needs initView to have run at least once, since it reads the static fields directly.
     */
    public static void showAddEmail() {
        layoutHaveEmail.setVisibility(View.INVISIBLE);
        layoutNoEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, view);

        if (GApp.getInstance().getUserInfo() != null) {
            mUserInfo = GApp.getInstance().getUserInfo();
            KLog.d("--phone--" + mUserInfo.getPhone() + "--emailName--" + mUserInfo.getEmailName());
        }


        // A missing user, a null email and an empty email all show the add-email layout. For
        // example, a user known only by phone, with email "", sees the add-email prompt.
        if (mUserInfo == null || mUserInfo.getEmailName() == null || mUserInfo.getEmailName().equals("")) {
            layoutHaveEmail.setVisibility(View.INVISIBLE);
            layoutNoEmail.setVisibility(View.VISIBLE);
        } else {
            layoutHaveEmail.setVisibility(View.VISIBLE);
            layoutNoEmail.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
    }

    /**
     * Identifies the user by phone when one exists and by email otherwise, never both. For
     * example, phone present and email present gives {"phone":...}; no phone and email "a@b" gives
     * {"email":"a@b"}; neither returns at once.
     */
    public void requestUserInfo() {
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        if (mUserInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(mUserInfo.getPhone())) {
                jsonObject.put("phone", mUserInfo.getPhone());
            } else if (StringUtil.isEmptyStr(mUserInfo.getEmailName())) {
                return;
            } else {
                jsonObject.put("email", mUserInfo.getEmailName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a KSBean nothing is sent and the page keeps what it already shows.
        if (ksBean != null) {
            String resJson = jsonObject.toString();
            String ksAes = AES.encrypt(ksBean.getKs(), resJson);
            NetRequest.postNormal2(String.format(HttpApi.REQUEST_USER_INFO_URL,
                    ksBean.getKsId(), ksAes), new HttpResponseListener<EncryptCodeResponse>(getActivity(), false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response != null && response.Success(response)) {
                        String decrypt = AES.decrypt(ksBean.getKs(), response.data);
                        KLog.d("decrypt = " + decrypt);

                        // Gson returns null for empty input, so a blank decrypted body lands in
                        // the null branch below.
                        fragmentBean = new Gson().fromJson(decrypt, MeFragmentBean.class);

                        if (fragmentBean == null) {
                            KLog.e("个人信息获取失败");
                            return;
                        }
                        // updateUserInfo runs first, so mUserInfo is refreshed and the VIP query
                        // is started before showView fills in the text fields.
                        updateUserInfo(fragmentBean);
                        showView(fragmentBean);

                    } else {
                        KLog.e("个人信息获取失败");
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    KLog.e("个人信息获取失败 error ：" + response);
                }
            });
        }
    }

    /**
     * Fills the labels from the server's UserInfoBean and maps empty values to "". Ends by
     * refreshing the chart and the cache-size label.
     */
    private void showView(MeFragmentBean fragmentBean) {
        if (fragmentBean == null) return;
        if (fragmentBean.getUserInfo() == null) return;
        MeFragmentBean.UserInfoBean userInfo = fragmentBean.getUserInfo();
        mTvEmailAccount.setText(StringUtil.isEmptyStr(userInfo.getEmailName()) ? "" : userInfo.getEmailName());
        tvUserPhoneNum.setText(StringUtil.isEmptyStr(userInfo.getPhone()) ? "" : userInfo.getPhone());
        mTvUserEmailAccount.setText(StringUtil.isEmptyStr(userInfo.getEmailName()) ? "" : userInfo.getEmailName());
        mTvNickName.setText(StringUtil.isEmptyStr(userInfo.getNickName()) ? "" : userInfo.getNickName());

        // With an image path, the avatar image is shown and the letter view is hidden. Without
        // one, the first character of the nickname is shown, or failing that the first character
        // of the email. For example, nickname "Lee" shows "L"; no nickname and email "sam@x" shows
        // "s".
        if (!StringUtil.isEmptyStr(userInfo.getUserImg())) {
            head_txt.setVisibility(View.INVISIBLE);
            mIvHeadPortraits.setVisibility(View.VISIBLE);
            // The server sends a path relative to HOME_URL, so the two are joined to form the full
            // image URL.
            String url = HttpApi.HOME_URL + userInfo.getUserImg();
            GlideUtil.loadImage(url, 2, CornerType.ALL, false, 0, 0, 1, mIvHeadPortraits);
        } else {
            head_txt.setVisibility(View.VISIBLE);
            mIvHeadPortraits.setVisibility(View.INVISIBLE);
            if (!StringUtil.isEmpty(userInfo.getNickName())) {
                head_txt.setText(userInfo.getNickName().charAt(0) + "");
            } else if (!StringUtil.isEmptyStr(userInfo.getEmailName())) {
                head_txt.setText(userInfo.getEmailName().charAt(0) + "");
            } else {
                head_txt.setText("");
            }
        }

        mTvKeyUsageAmount.setText(StringUtil.isEmptyStr(fragmentBean.getAllLzKeyCounts() + "") ? "0"
                : fragmentBean.getAllLzKeyCounts() + "");

        // Two slices: encryption count and decryption count. Each label is
        // NumberUtil.toPercent of that count against the total key count.
        List<PieChartView.PieceDataHolder> list = new ArrayList<>();

        list.add(new PieChartView.PieceDataHolder(fragmentBean.getLzEncryptionKeyCounts(), 0xfffeb837,
                "加密：" + NumberUtil.toPercent(fragmentBean.getLzEncryptionKeyCounts(),
                        fragmentBean.getAllLzKeyCounts())));
        list.add(new PieChartView.PieceDataHolder(fragmentBean.getLzDecryptKeyCounts(), 0xffd2dcf7,
                "解密：" + NumberUtil.toPercent(fragmentBean.getLzDecryptKeyCounts(),
                        fragmentBean.getAllLzKeyCounts())));
        // Replaces the chart's data with the two holders built above.
        mPieChartView.setData(list);
        try {
            // "0.0Byte" is the size string treated as an empty cache, which leaves the label
            // blank. The clear-cache click handler compares against the same literal, so both must
            // match DataCleanManager's output.
            if ("0.0Byte".equals(DataCleanManager.getTotalCacheSize(getActivity()))) {
                mTvClearCache.setText("");
            } else {
                mTvClearCache.setText(DataCleanManager.getTotalCacheSize(getActivity()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies only non-empty server fields into mUserInfo, so a blank field in the reply never
     * erases a value held locally. chackEmailVip is called before the copy and builds its JSON at
     * once, so it uses the phone held before this merge.
     */
    private void updateUserInfo(MeFragmentBean fragmentBean) {
        MeFragmentBean.UserInfoBean userInfo = fragmentBean.getUserInfo();
        if (userInfo == null) return;
        chackEmailVip();
        if (!StringUtil.isEmptyStr(userInfo.getEmailName())) {
            mUserInfo.setEmailName(userInfo.getEmailName());
        }
        if (!StringUtil.isEmptyStr(userInfo.getNickName())) {
            mUserInfo.setNickName(userInfo.getNickName());
        }
        if (!StringUtil.isEmptyStr(userInfo.getPhone())) {
            mUserInfo.setPhone(userInfo.getPhone());
        }
        if (!StringUtil.isEmptyStr(userInfo.getUserImg())) {
            mUserInfo.setUserImg(userInfo.getUserImg());
        }

    }

    /**
     * Hides all three VIP panels. Callers then call showOneLayout so exactly one panel is visible.
     * INVISIBLE keeps each panel's space in the layout.
     */
    public void hindAllLayout() {
        beforRelativeLayout.setVisibility(View.INVISIBLE);
        selectVipLayout.setVisibility(View.INVISIBLE);
        mRelativeLayout.setVisibility(View.INVISIBLE);
    }

    public void showOneLayout(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        instance = null;
    }

    @OnClick({R.id.ll_writeoff_us, R.id.ll_help, R.id.ll_email_set, R.id.ll_nick_name, R.id.iv_head_portrait, R.id.ll_feedback, R.id.ll_about_us,
            R.id.ll_clear_cache, R.id.iv_qr_code, R.id.tv_logout, R.id.get_vip_now_tv, R.id.select_vip_layout, R.id.iv_head_portrait_text, R.id.get_experience_vip_relative, R.id.layout_no_email, R.id.topay_vip, R.id.befor_vip_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_logout:
                GApp.getInstance().exitLogin();
                break;
            case R.id.ll_nick_name:
                startActivity(new Intent(getActivity(), UpdateNickNameActivity.class));
                break;
            case R.id.layout_no_email:
                startActivity(new Intent(getActivity(), AddEmailActivity.class));
                // Finishes the host activity after starting the add-email screen, so returning
                // from it does not come back to this page.
                getActivity().finish();
                break;
            case R.id.ll_email_set:
                startActivity(new Intent(getActivity(), EmailSettingActivity.class));
                break;
            case R.id.iv_head_portrait:
                startActivity(new Intent(getActivity(), UpdateHeadPortraitActivity.class));
                break;
            case R.id.iv_head_portrait_text:
                startActivity(new Intent(getActivity(), UpdateHeadPortraitActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.iv_qr_code:
                startActivity(new Intent(getActivity(), MyQrCodeInfoActivity.class));
                break;
            case R.id.ll_writeoff_us:
                startActivity(new Intent(getActivity(), UnsubscribeActivity.class));
                break;

            case R.id.get_vip_now_tv:
                getExperienceVip();
                break;
            case R.id.ll_help:
                showHelp();
                break;
            case R.id.befor_vip_state:
                gotoMyVip();
                break;
            case R.id.get_experience_vip_relative:
                gotoMyVip();
                break;
            case R.id.select_vip_layout:
                gotoMyVip();
                break;
            case R.id.topay_vip:
                gotoMyVip();
                break;

            case R.id.ll_clear_cache:
                try {
                    String cacheSize = DataCleanManager.getTotalCacheSize(getActivity());
                    // An empty cache shows a notice and returns before anything is deleted.
                    // Otherwise internal, external and Glide memory caches are cleared, and the
                    // size measured before clearing is reported.
                    if ("0.0Byte".equals(cacheSize)) {
                        CustomedToast.info("很干净，无需清理");
                        return;
                    }
                    DataCleanManager.cleanInternalCache(getActivity());
                    DataCleanManager.cleanExternalCache(getActivity());
                    DataCleanManager.clearGlideCacheMemory();
                    CustomedToast.info("成功清除" + cacheSize + "缓存");
                    mTvClearCache.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomedToast.info("清除失败");
                }
                break;
        }
    }

    /**
     * Full-screen, non-focusable popup over prentLayout. The window is dimmed to alpha 0.7 while
     * it shows, and both ways of closing it restore alpha 1. Tapping the help text also saves the
     * bundled QR image.
     */
    private void showHelp() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_helppopupwindow, null);
        TextView helpText = (TextView) contentView.findViewById(R.id.help_text);
        ImageView help_close = (ImageView) contentView.findViewById(R.id.help_close);

        helppopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        helppopupWindow.setOutsideTouchable(false);

        helppopupWindow.setFocusable(false);
        helppopupWindow.setTouchable(true);
        helppopupWindow.showAtLocation(prentLayout, Gravity.CENTER, 0, 0);

        setWindowBg(0.7f);
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveImgTocamare();
                helppopupWindow.dismiss();
                setWindowBg(1f);
            }
        });

        help_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helppopupWindow.dismiss();
                setWindowBg(1f);
            }
        });

    }

    /**
     * Single target used by every VIP panel click.
     */
    private void gotoMyVip() {
        startActivity(new Intent(getActivity(), MyVipActivity.class));
    }

    /**
     * Confirmation popup for claiming a trial VIP. Its inflater context comes from the static
     * layoutNoEmail, so onCreateView must have run first. Confirming sends the claim and closes at
     * once; the result comes back later in receiverEmailVip's callbacks.
     */
    private void getExperienceVip() {
        View contentView = LayoutInflater.from(layoutNoEmail.getContext()).inflate(R.layout.layout_receive_vip_popwindow, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel_receive_vip);
        TextView affirm = (TextView) contentView.findViewById(R.id.affirm_receive_vip);
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAtLocation(prentLayout, Gravity.CENTER, 0, 0);

        setWindowBg(0.7f);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowBg(1f);
                mPopupWindow.dismiss();
            }
        });

        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiverEmailVip();
                setWindowBg(1f);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. It is used to dim behind popups, so every
     * dim to 0.7 needs a matching reset to 1.
     */
    private void setWindowBg(float bg) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bg;
        getActivity().getWindow().setAttributes(lp);
    }

    //查询邮件vip
    private void chackEmailVip() {
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        if (mUserInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(mUserInfo.getPhone())) {
                jsonObject.put("phone", mUserInfo.getPhone());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksBean != null) {
            String resJson = jsonObject.toString();
            String ksAes = AES.encrypt(ksBean.getKs(), resJson);
            NetRequest.post(String.format(HttpApi.CHACK_EMAIL_VIP, ksBean.getKsId(), ksAes), resJson, new HttpResponseListener<EncryptCodeResponse>(getActivity(), false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response.code == "00" || response.code.equals("00")) {
                        String decrypt = AES.decrypt(ksBean.getKs(), response.data);
                        VipBean vipBean = new Gson().fromJson(decrypt, VipBean.class);
                        // The state code arrives as a string and is parsed to int. Code 40 shows
                        // the VIP panel with the email-VIP start, end and remaining days; 41 and
                        // 42 hand off to the experience-VIP query. Any other code leaves the
                        // panels as they are.
                        switch (Integer.parseInt(vipBean.getVipStateMap().getCode())) {
                            case 40:
                                hindAllLayout();
                                showOneLayout(selectVipLayout);
                                vipMembersPackageTx.setText(vipBean.getVipStateMap().getEmailVipCreateTime());
                                vipExpirationDateTx.setText(vipBean.getVipStateMap().getEmailVipEndTime());
                                // The remaining-days number gets the day unit "天" appended, e.g.
                                // 12 becomes "12天".
                                vipRemainingDaysTx.setText(vipBean.getVipStateMap().getEmailVipOverDays() + "天");
                                break;
                            case 41:

                                chackExperienceEmailVip(); //去查询是否有体验会员
                                break;
                            case 42:
                                chackExperienceEmailVip();
                                break;
                            default:
                                break;
                        }


                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    Toast.makeText(getActivity(), "领取会员失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    //查询体验vip
    private void chackExperienceEmailVip() {
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        if (mUserInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(mUserInfo.getPhone())) {
                jsonObject.put("phone", mUserInfo.getPhone());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksBean != null) {
            String resJson = jsonObject.toString();
            String ksAes = AES.encrypt(ksBean.getKs(), resJson);
            NetRequest.post(String.format(HttpApi.CHACK_EXPERIENCE_EMAIL_VIP, ksBean.getKsId(), ksAes), resJson, new HttpResponseListener<EncryptCodeResponse>(getActivity(), false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response.code == "00" || response.code.equals("00")) {
                        String decrypt = AES.decrypt(ksBean.getKs(), response.data);
                        ExperienceVip vip = new Gson().fromJson(decrypt, ExperienceVip.class);
                        switch (Integer.parseInt(vip.getExpVipStateMap().getCode())) {
                            case 29:
                                hindAllLayout();
                                showOneLayout(beforRelativeLayout);
                                break;
                            case 38:
                                hindAllLayout();
                                showOneLayout(mRelativeLayout);
                                break;
                            case 39:
                                hindAllLayout();
                                showOneLayout(selectVipLayout);
                                vipMembersPackageTx.setText(vip.getExpVipStateMap().getExperienceVipCreateTime());
                                vipExpirationDateTx.setText(vip.getExpVipStateMap().getExperienceVipEndTime());
                                vipRemainingDaysTx.setText(vip.getExpVipStateMap().getExperienceVipOverDays() + "天");
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    Toast.makeText(getActivity(), "领取会员失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * On code "00" it re-runs the experience-VIP query so the panel switches to the new state, and
     * sets the shared VIP flag on MainActivity. Any other code, or a transport error, shows the
     * failure toast.
     */
    private void receiverEmailVip() {
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        if (mUserInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            if (!StringUtil.isEmptyStr(mUserInfo.getPhone())) {
                jsonObject.put("phone", mUserInfo.getPhone());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (ksBean != null) {
            String resJson = jsonObject.toString();
            String ksAes = AES.encrypt(ksBean.getKs(), resJson);
            NetRequest.post(String.format(HttpApi.GET_VIP_URL, ksBean.getKsId(), ksAes), resJson, new HttpResponseListener<EncryptCodeResponse>(getActivity(), false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response.code.equals("00")) {
                        chackExperienceEmailVip();
                        MainActivity.isVip.setVip(true);
                    } else {
                        Toast.makeText(getActivity(), "领取会员失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    Toast.makeText(getActivity(), "领取会员失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * MAIN thread mode because the handler ends up changing views. Code 200 starts a fresh fetch,
     * and updateUserInfo then runs at once on the previous reply, before the new one arrives,
     * which also starts one more email-VIP query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(UpdataUser event) {
        if (event.getCode() == 200) {
            requestUserInfo();
            if (fragmentBean != null) {
                updateUserInfo(fragmentBean);
            }
        }
    }

    /**
     * Decodes the bundled QR mipmap and encodes it as PNG; PNG is lossless, so the quality of 100
     * has no effect. The bytes go to a "picture" folder on external storage under a random
     * five-digit name. The media-scanner broadcast makes the new file show up in the gallery.
     */
    private void saveImgTocamare() {//下载微信号图片

        Bitmap bt = BitmapFactory.decodeResource(getResources(), R.mipmap.wxhelp_erweima);
        //二进制图片
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bt.compress(Bitmap.CompressFormat.PNG, 100, stream);
        byte[] byteArray = stream.toByteArray();


        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "picture");
        // mkdir on a folder that already exists just returns false, so the write below still
        // targets it.
        if (!appDir.isFile()) {
            appDir.mkdir();
        }
        String fileName = makeCheckCode() + ".png";//图片名字
        // FileOutputStream replaces any existing file, so a repeated random name overwrites the
        // earlier image.
        File file = new File(appDir, fileName);
        FileOutputStream fo;
        try {
            fo = new FileOutputStream(file);
            // The inner finally closes the stream even when the write fails; the outer catches
            // then log the error and skip the success toast.
            try {
                fo.write(byteArray, 0, byteArray.length);
                fo.flush();
            } finally {
                //关闭
                fo.close();
            }

            //发送广播，通知刷新图库的显示
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            getContext().sendBroadcast(intent);

            Toast.makeText(getActivity(), "下载成功", Toast.LENGTH_SHORT).show();


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //生成的随机数
    public String makeCheckCode() {
        // Builds five random decimal digits. Math.random() is below 1, so each digit falls in 0 to
        // 9: for example 0.73 times 10 is 7.3, which truncates to 7. Leading zeros are kept
        // because the result is a string, as in "04219", giving 100000 possible names.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < 5; i++) {
            int code = (int) (Math.random() * 10);
            result.append(code);
        }
        return result.toString();
    }

}
