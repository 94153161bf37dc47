package com.garvaro.my.ui.im;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.MainActivity;
import com.garvaro.my.ui.contact.AddContactActivity;
import com.garvaro.my.ui.contact.contactlist.CanSearch;
import com.garvaro.my.ui.contact.contactlist.ChatContactListFragment;
import com.garvaro.my.ui.im.adapter.VPAdapter;
import com.garvaro.my.ui.im.bean.MessageItemBean;
import com.garvaro.my.ui.im.bean.UnNumberBean;
import com.garvaro.my.ui.im.db.MessageItemBeanHelper;
import com.garvaro.my.util.MenuHelp;
import com.garvaro.my.util.QrCodeHelp;
import com.garvaro.my.util.save.LocalSaveUserContactInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IMActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, TextView.OnEditorActionListener {

    @BindView(R.id.ll_chat)
    LinearLayout ll_chat;
    @BindView(R.id.ll_mail)
    LinearLayout ll_mail;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.iv_cancel_search)
    ImageView iv_cancel_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.iv_chat)
    ImageView iv_chat;
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.iv_mail)
    ImageView iv_mail;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private VPAdapter adapter;
    private List<Fragment> fragments;
    private MessageItemListFragment messageItemListFragment;
    private ChatContactListFragment contactListFragment;
    private FragmentManager supportFragmentManager;
    private MenuHelp menuHelp;
    private ValueAnimator showSearchAnimator;

    private List<String> addMenuList;
    public static int RESQUEST = 302;
    public static int RESQUEST_ADD_MINGPIAN = 303;
    public static int RESQUEST_ADD_CONTACT_BY_QRCODE = 304;
    private long updateTime;
    int selectPage;
    QrCodeHelp qrCodeHelp;
    private TextView tv_num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        messageItemListFragment = MessageItemListFragment.getInstance();

        contactListFragment = ChatContactListFragment.getInstance();
        qrCodeHelp = new QrCodeHelp(this);
        fragments.add(messageItemListFragment);
        fragments.add(contactListFragment);
        supportFragmentManager = getSupportFragmentManager();
        adapter = new VPAdapter(supportFragmentManager, fragments);
        vp_content.setAdapter(adapter);
        vp_content.addOnPageChangeListener(this);
        showChatStatus();
        menuHelp = new MenuHelp(this);
        ll_address.setOnClickListener(this);
        ll_chat.setOnClickListener(this);
        ll_mail.setOnClickListener(this);
        ll_search.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        iv_cancel_search.setOnClickListener(this);
        et_search.setOnEditorActionListener(this);

        MainActivity mainActivity = MainActivity.getInstance();
        updateTime = GApp.getInstance().getUserInfo().getUpdateTime();
        GApp.getInstance().getUserInfo().setUpdateTime(15 * 1000);
        if (mainActivity != null) {
            mainActivity.requestEmail();
        }
        EventBus.getDefault().register(this);
        addMenuList = new ArrayList<>();
        addMenuList.add("手动添加");
        addMenuList.add("扫码添加");
        addMenuList.add("我的二维码");
        addMenuList.add("修改名片");
    }

    private void initNumView() {
        tv_num = new TextView(this);
        tv_num.setTextColor(Color.parseColor("#ffffff"));
        tv_num.setBackgroundResource(R.drawable.border_red_bg_text);
        tv_num.setPadding(dip2px(3), dip2px(2), dip2px(3), dip2px(2));
        tv_num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tv_num.setGravity(Gravity.CENTER);
        tv_num.setVisibility(View.GONE);


        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        decorView.addView(tv_num, layoutParams);
        tv_num.setMinimumHeight(dip2px(18));
        tv_num.setMinimumWidth(dip2px(18));
        int[] location = new int[2];
        iv_chat.getLocationInWindow(location);
        tv_num.setX(location[0] + dip2px(12));
        tv_num.setY(location[1] - dip2px(6));


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnNumber(UnNumberBean unNumberBean) {
        if (tv_num == null) {
            initNumView();
        }
        int unm = unNumberBean.getUnm();
        if (unm > 0) {
            tv_num.setText(unm > 99 ? "99+" : "" + unm);
            tv_num.setVisibility(View.VISIBLE);
        } else {
            tv_num.setText("");
            tv_num.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AddContactActivity.FLAG_SUCCESS_UPDATE_NORMOL || resultCode == AddContactActivity.FLAG_SUCCESS_ADD_NEW) {
            contactListFragment.refresh();
            String mail = data.getStringExtra("mail");
            String newRemark = data.getStringExtra("name");
            MessageItemBean search = MessageItemBeanHelper.getInstance(this).search(mail);
            if (search != null) {
                search.setUserName(newRemark);
                MessageItemBeanHelper.getInstance(this).insert(search);
                messageItemListFragment.refresh();
            }

        }

        if (resultCode == AddContactActivity.FLAG_SUCCESS_ADD_ME) {
            LocalSaveUserContactInfo localSaveUserContactInfo = new LocalSaveUserContactInfo();
            localSaveUserContactInfo.getUserContactInfo(getApplicationContext(), new LocalSaveUserContactInfo.ContactInfoResult() {
                @Override
                public void result(ContactBean info) {
                    if (info != null) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("mCompany", info.mCompany == null ? "" : info.mCompany);
                        jsonObject.addProperty("mEmailCount", info.mEmailCount == null ? "" : info.mEmailCount);
                        jsonObject.addProperty("mName", info.mName == null ? "" : info.mName);
                        jsonObject.addProperty("mPhone", info.mPhone == null ? "" : info.mPhone);
                        qrCodeHelp.showQrCode(QRCODE_MESSAGE_HEADER + jsonObject.toString());
                    }
                }
            });
        }
        if (requestCode == RESQUEST_ADD_CONTACT_BY_QRCODE){
            if (data==null){
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = scan succeeded, 2 = scan failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (result != null&&result.length()>0&&result.charAt(0)==0xFEFF){
                    result = result.substring(1);
                }
                if (result!=null&&result.length()>6&&result.startsWith(QRCODE_MESSAGE_HEADER)){
                    result =  result.replace(QRCODE_MESSAGE_HEADER,"");
                    //开始拼接联系人
                    try{
                        Gson gson = new Gson();
                        ContactBean contactBean = gson.fromJson(result, ContactBean.class);
                        if (contactBean.mEmailCount!=null&& AddContactActivity.isEmail(contactBean.mEmailCount)
                        &&contactBean.mName!=null&&contactBean.mName.length()>=1){
                            contactListFragment.insertContactBean(contactBean);
                        }else {
                            Toast.makeText(this,"解析二维码失败",Toast.LENGTH_LONG).show();
                        }
                    }catch (Exception e){
                        Toast.makeText(this,"解析二维码失败",Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(this,"解析二维码失败",Toast.LENGTH_LONG).show();
                }

            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GApp.getInstance().getUserInfo().setUpdateTime(updateTime);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.selectPage = position;
        switch (position) {
            case 0:
                showChatStatus();
                break;
            case 1:
                showAddressList();
                break;
        }
    }

    private static final String QRCODE_MESSAGE_HEADER = "miy://";

    private void showAddressList() {
        if (selectPage != 1) {
            vp_content.setCurrentItem(1, false);
        }
        iv_address.setImageResource(R.drawable.address_dark);
        iv_mail.setImageResource(R.drawable.mail_light);
        iv_chat.setImageResource(R.drawable.chat_light);
        iv_add.setVisibility(View.VISIBLE);
        iv_delete.setVisibility(View.VISIBLE);
        tv_title.setText("通讯录");
    }


    private void showChatStatus() {
        if (selectPage != 0) {
            vp_content.setCurrentItem(0, false);
        }
        tv_title.setText("消息");
        iv_address.setImageResource(R.drawable.address_list_light);
        iv_mail.setImageResource(R.drawable.mail_light);
        iv_chat.setImageResource(R.drawable.chat_dark);
        iv_add.setVisibility(View.GONE);
        iv_delete.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                showAddressList();
                break;
            case R.id.ll_chat:
                showChatStatus();
                break;
            case R.id.ll_mail:
                showMail();
                break;
            case R.id.ll_search:
                showSearch();
                break;
            case R.id.iv_add:
                addAddress(v);
                break;
            case R.id.iv_delete:
                deleteAddress();
                break;
            case R.id.iv_cancel_search:
                closeSearch();
                break;
        }
    }

    boolean showSearch;

    void showSearch() {
        if (showSearch) {
            return;
        }
        et_search.setVisibility(View.VISIBLE);
        iv_cancel_search.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
        showSearch = true;
        showKeyboard(et_search);
    }

    void showMail() {
        finish();
    }

    void closeSearch() {
        if (!showSearch) {
            return;
        }
        et_search.setVisibility(View.GONE);
        iv_cancel_search.setVisibility(View.GONE);
        tv_search.setVisibility(View.VISIBLE);
        et_search.setText("");
        CanSearch canSearch = (CanSearch) fragments.get(selectPage);
        canSearch.search("");
        showSearch = false;
        closeKeyboard(et_search);
    }

    void addAddress(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        menuHelp.showMenu(addMenuList, location[0], location[1] + dip2px(40), new MenuHelp.MentClickListener() {
            @Override
            public void menuClick(int position, String text) {

                if (position == 0) {
                    //手动添加
                    Intent intent = new Intent(getApplicationContext(), AddContactActivity.class);
                    intent.putExtra("addNormal", AddContactActivity.TYPE_ADD_NORMAL);
                    startActivityForResult(intent, RESQUEST);
                }
                if (position == 1){
                    //摄像头权限
                    RxPermissions rxPermissions = new RxPermissions(IMActivity.this);
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted){
                                    //已经有权限
                                    Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                                    startActivityForResult(intent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                                }else if (permission.shouldShowRequestPermissionRationale){
                                    //被拒绝
                                    Toast.makeText(getApplicationContext(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                                }else {
                                    //被彻底拒绝
                                    Toast.makeText(getApplicationContext(), "没有摄像头权限，无法进行扫描", Toast.LENGTH_SHORT).show();
                                }
                            });
                }
                if (position==2){
                    //校验名片信息
                    LocalSaveUserContactInfo localSaveUserContactInfo = new LocalSaveUserContactInfo();
                    localSaveUserContactInfo.getUserContactInfo(getApplicationContext(), new LocalSaveUserContactInfo.ContactInfoResult() {
                        @Override
                        public void result(ContactBean info) {
                            if (info==null){
                                Toast.makeText(getApplicationContext(), "还没有设置名片信息，请先设置", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(getApplicationContext(), AddContactActivity.class);
                                intent.putExtra("addNormal", AddContactActivity.TYPE_ADD_ME);
                                startActivityForResult(intent, RESQUEST_ADD_MINGPIAN);
                            }else {
                                LocalSaveUserContactInfo localSaveUserContactInfo = new LocalSaveUserContactInfo();
                                localSaveUserContactInfo.getUserContactInfo(getApplicationContext(), new LocalSaveUserContactInfo.ContactInfoResult() {
                                    @Override
                                    public void result(ContactBean info) {
                                        if (info != null) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("mCompany", info.mCompany == null ? "" : info.mCompany);
                                            jsonObject.addProperty("mEmailCount", info.mEmailCount == null ? "" : info.mEmailCount);
                                            jsonObject.addProperty("mName", info.mName == null ? "" : info.mName);
                                            jsonObject.addProperty("mPhone", info.mPhone == null ? "" : info.mPhone);
                                            qrCodeHelp.showQrCode(QRCODE_MESSAGE_HEADER + jsonObject.toString());
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
                if (position == 3) {
                    Intent intent = new Intent(getApplicationContext(), AddContactActivity.class);
                    intent.putExtra("addNormal", AddContactActivity.TYPE_UPDATE_ME);
                    startActivityForResult(intent, RESQUEST_ADD_MINGPIAN);
                }
            }
        });
    }

    void deleteAddress() {
        contactListFragment.delete();
    }

    private void search(String s) {
        CanSearch canSearch = (CanSearch) fragments.get(selectPage);
        canSearch.search(s);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String trim = et_search.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                return true;
            }
            search(trim);
            closeKeyboard(v);
            return true;
        }
        return false;
    }
}
