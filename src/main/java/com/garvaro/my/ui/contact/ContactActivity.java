package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.contact.contactlist.AddContactListFragment;
import com.garvaro.my.ui.contact.contactlist.BaseContactListFragment;
import com.garvaro.my.ui.contact.contactlist.NormalContactListFragment;
import com.garvaro.my.util.JsonUtil;
import com.garvaro.my.util.MenuHelp;
import com.garvaro.my.util.QrCodeHelp;
import com.garvaro.my.util.save.LocalSaveUserContactInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 通讯录管理
 */

public class ContactActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult; 304 is also used as the result code in
     * completeSelectContact.
     */
    public static int RESQUEST = 302;
    public static int RESQUEST_ADD_MINGPIAN = 303;
    public static int RESQUEST_ADD_CONTACT_BY_QRCODE = 304;

    /**
     * Values of the "type" intent extra; an absent extra reads as 0, which is TYPE_ADD.
     */
    public static int TYPE_ADD = 0;
    public static int TYPE_NORMAL = 1;
    private int type;
    /**
     * Raw "selectContact" extra, handed unchanged to AddContactListFragment.
     */
    private String lastSelect;
    private MenuHelp menuHelp;
    private List<String> addMenuList;
    QrCodeHelp qrCodeHelp;

    private static final String TAG = "ContactActivity";
    /**
     * Prefix that marks scanned text as a contact card; everything after it must be JSON that maps
     * to ContactBean.
     */
    private static final String QRCODE_MESSAGE_HEADER = "miy://";

    @BindView(R.id.left_img)
    ImageView leftBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.fl_root)
    FrameLayout fl_root;

    /**
     * Set once in onCreate; onActivityResult and completeSelectContact call refresh,
     * insertContactBean and getSelectContactBean on it, so they rely on onCreate having run.
     */
    private BaseContactListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_manager);
        // Binding must follow setContentView so the annotated views exist before imgRight and
        // title are used below.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            lastSelect = getIntent().getStringExtra("selectContact");
        }
        imgRight.setVisibility(View.VISIBLE);
        menuHelp = new MenuHelp(this);
        // Order matters: menuClick compares pos against these indices, 0 to 3.
        addMenuList = new ArrayList<>();
        addMenuList.add("手动添加");
        addMenuList.add("扫码添加");
        addMenuList.add("我的二维码");
        addMenuList.add("修改名片");
        qrCodeHelp = new QrCodeHelp(this);
        if (type==TYPE_ADD){
            title.setText("选择联系人");
        }else {
            title.setText("邮件通讯录");
        }
        // Only 1 selects the normal list; 0 and any other value get the add list.
        if (type == TYPE_NORMAL) {
            fragment = NormalContactListFragment.getInstance();
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.fl_root, fragment, "ONE");
            beginTransaction.commit();
        } else {
            fragment = AddContactListFragment.getInstance(lastSelect);
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.fl_root, fragment, "ONE");
            beginTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These checks test only resultCode, so any child that returns these codes triggers them,
        // whichever request started it.
        if (resultCode == AddContactActivity.FLAG_SUCCESS_UPDATE_NORMOL || resultCode == AddContactActivity.FLAG_SUCCESS_ADD_NEW) {
            fragment.refresh();
        }
        // Returned after the user's own card is saved; the card is read back and shown as a QR
        // code right away.
        if (resultCode == AddContactActivity.FLAG_SUCCESS_ADD_ME) {
            LocalSaveUserContactInfo localSaveUserContactInfo = new LocalSaveUserContactInfo();
            localSaveUserContactInfo.getUserContactInfo(this, contactBean -> {
                if (contactBean != null) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("mCompany", contactBean.mCompany == null ? "" : contactBean.mCompany);
                    jsonObject.addProperty("mEmailCount", contactBean.mEmailCount == null ? "" : contactBean.mEmailCount);
                    jsonObject.addProperty("mName", contactBean.mName == null ? "" : contactBean.mName);
                    jsonObject.addProperty("mPhone", contactBean.mPhone == null ? "" : contactBean.mPhone);
                    // The prefix written here must match QRCODE_MESSAGE_HEADER, or the scan branch
                    // below rejects the code.
                    String s = "miy://" + jsonObject.toString();
                    Log.i(TAG, "onActivityResult: "+s);
                    qrCodeHelp.showQrCode(s);
                }
            });
        }
        if (requestCode == RESQUEST_ADD_CONTACT_BY_QRCODE) {// 添加二维码
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type: 1 = scan succeeded, 2 = scan failed
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // A leading U+FEFF byte-order mark would stop startsWith from matching the prefix,
                // so it is removed first.
                if (null != result && result.length() > 0 
                        && result.charAt(0) == 0xFEFF) {
                    result = result.substring(1);
                }
                if (result==null || result.length()<=QRCODE_MESSAGE_HEADER.length() || 
                        !result.startsWith(QRCODE_MESSAGE_HEADER)){
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    return;
                }
                result = result.substring(QRCODE_MESSAGE_HEADER.length());
                try {
                    ContactBean bean = new Gson().fromJson(result, ContactBean.class);
                    // Requires an email address accepted by AddContactActivity.isEmail and a
                    // non-empty name; company and phone may be missing.
                    if (bean.mEmailCount==null || !AddContactActivity.isEmail(bean.mEmailCount) || 
                            bean.mName==null || bean.mName.length()<1 ){
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                        return;
                    }
                    fragment.insertContactBean(bean);
                }catch (Exception e){
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick({R.id.left_img, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.img_right:
                // The icon's window coordinates anchor the menu, shifted down by dip2px(40) so the
                // menu opens below the icon.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                menuHelp.showMenu(addMenuList, location[0], location[1]+ dip2px(40), new MenuHelp.MentClickListener() {
                    @Override
                    public void menuClick(int pos, String name) {
                        // Manual add: its result comes back under RESQUEST and is handled by the
                        // resultCode checks in onActivityResult.
                        if (pos == 0) {
                            Intent intent = new Intent(ContactActivity.this, AddContactActivity.class);
                            intent.putExtra("addNormal", AddContactActivity.TYPE_ADD_NORMAL);
                            startActivityForResult(intent, RESQUEST);
                        }
                        if (pos == 1) {// 扫码添加
                            Intent intent = new Intent(ContactActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, RESQUEST_ADD_CONTACT_BY_QRCODE);
                        }
                        // Loads the stored card; with none saved it opens the card editor in
                        // TYPE_ADD_ME mode, whose FLAG_SUCCESS_ADD_ME result later shows the QR
                        // code.
                        if (pos == 2) {
                            LocalSaveUserContactInfo localSaveUserContactInfo = new LocalSaveUserContactInfo();
                            localSaveUserContactInfo.getUserContactInfo(ContactActivity.this, (ContactBean contactBean) -> {
                                if (contactBean == null) {
                                    Toast.makeText(getApplicationContext(), "还没有设置名片信息，请先设置", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ContactActivity.this, AddContactActivity.class);
                                    intent.putExtra("addNormal", AddContactActivity.TYPE_ADD_ME);
                                    startActivityForResult(intent, RESQUEST_ADD_MINGPIAN);
                                } else {
                                    // The card is read a second time and only this second result
                                    // is encoded, with the same empty-string rule as in
                                    // onActivityResult.
                                    LocalSaveUserContactInfo localSaveUserContactInfo1 = new LocalSaveUserContactInfo();
                                    localSaveUserContactInfo1.getUserContactInfo(ContactActivity.this, contactBean1 -> {
                                        if (contactBean1 != null) {
                                            JsonObject jsonObject = new JsonObject();
                                            jsonObject.addProperty("mCompany", contactBean1.mCompany == null ? "" : contactBean1.mCompany);
                                            jsonObject.addProperty("mEmailCount", contactBean1.mEmailCount == null ? "" : contactBean1.mEmailCount);
                                            jsonObject.addProperty("mName", contactBean1.mName == null ? "" : contactBean1.mName);
                                            jsonObject.addProperty("mPhone", contactBean1.mPhone == null ? "" : contactBean1.mPhone);
                                            String s = "miy://" + jsonObject.toString();
                                            Log.i(TAG, "onActivityResult: "+s);
                                            qrCodeHelp.showQrCode(s);
                                        }
                                    });
                                }
                            });
                        }
                        if (pos == 3) {// 修改名片
                            Intent intent = new Intent(ContactActivity.this, AddContactActivity.class);
                            intent.putExtra("addNormal", AddContactActivity.TYPE_UPDATE_ME);
                            startActivityForResult(intent, RESQUEST_ADD_MINGPIAN);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 完成选择联系人 返回给父类
     */
    public void completeSelectContact() {
        // Nothing happens when the selection is null or empty, so the screen stays open until at
        // least one contact is picked.
        HashSet<ContactBean> selectList = fragment.getSelectContactBean();
        if(selectList != null && selectList.size() > 0) {
            Intent intent = new Intent();
            // The set is copied into a list so it can be sent as a JSON array under "selectList";
            // the order follows the HashSet's iteration.
            intent.putExtra("selectList", JsonUtil.parseArrayToJsonString(new ArrayList<>(selectList)));
            setResult(ContactActivity.RESQUEST_ADD_CONTACT_BY_QRCODE, intent);
            finish();
        }
    }

}
