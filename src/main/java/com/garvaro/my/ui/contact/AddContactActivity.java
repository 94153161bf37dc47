/*
 * A form screen with four modes, chosen by the int extra "addNormal", for adding or editing either
 * an ordinary email contact or the user's own card. onCreate sets the title and pre-fills the
 * fields. For the own card they come from local storage, and for an ordinary contact from a JSON
 * extra. It then builds a ContactInfoListHelper whose listener ends the two ordinary modes.
 * Tapping the right title text runs addContact, which validates the input. It then either hands
 * the record to the helper, whose success callback returns mail and name to the caller, or saves
 * the own card locally and finishes at once.
 */
package com.garvaro.my.ui.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.util.ContactInfoListHelper;
import com.garvaro.my.util.ToastUtil;
import com.garvaro.my.util.save.LocalSaveUserContactInfo;
import com.google.gson.Gson;

import java.util.List;

public class AddContactActivity extends BaseActivity{


    /**
     * Mode values read from the "addNormal" extra; a missing extra falls back to TYPE_ADD_NORMAL.
     */
    public static final int TYPE_ADD_NORMAL = 123;
    public static final int TYPE_ADD_ME = 124;
    public static final int TYPE_UPDATE_NORMAL = 125;
    public static final int TYPE_UPDATE_ME = 126;

    /**
     * Result codes passed to setResult; the two ordinary modes attach "mail" and "name" extras,
     * the own-card modes an empty Intent.
     */
    public static final int FLAG_SUCCESS_ADD_NEW = 456;
    public static final int FLAG_SUCCESS_UPDATE_NORMOL = 567;
    public static final int FLAG_SUCCESS_UPDATE_ME = 678;
    public static final int FLAG_SUCCESS_ADD_ME = 789;

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_email)
    EditText edtCount;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_company)
    EditText company;

    /**
     * Created at the end of onCreate; addContact relies on it in the two ordinary modes.
     */
    private ContactInfoListHelper helper;

    /**
     * The contact being edited, parsed only in TYPE_UPDATE_NORMAL mode; while it is null,
     * addContact saves an empty phone and id 0.
     */
    private ContactBean bean;

    /**
     * Trimmed form values captured by addContact and read later by the helper's success callback
     * to build the result Intent.
     */
    String  userEmailCount;
    String  userName;
    String  companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        ButterKnife.bind(this);
        // Read before anything else because the title choice, the pre-fill and addContact all
        // switch on this value.
        addNormal = getIntent().getIntExtra("addNormal",TYPE_ADD_NORMAL);
        if (addNormal == TYPE_ADD_NORMAL) {
            title.setText("添加邮箱地址");
        } else if (addNormal == TYPE_UPDATE_NORMAL) {
            title.setText("修改邮箱地址");
        } else if (addNormal == TYPE_ADD_ME){
            title.setText("添加名片信息");
        }else {
            title.setText("修改名片信息");
        }

        if (addNormal == TYPE_UPDATE_ME) {
            // The own card is loaded from local storage; a null result leaves the fields blank,
            // and null members become empty strings.
            new LocalSaveUserContactInfo().getUserContactInfo(this, contactBean -> {
                if (contactBean != null) {
                    company.setText(contactBean.mCompany == null?"":contactBean.mCompany);
                    edtName.setText(contactBean.mName == null?"":contactBean.mName);
                    edtCount.setText(contactBean.mEmailCount != null?contactBean.mEmailCount:"");
                }
            });
        }

        if (addNormal == TYPE_UPDATE_NORMAL) {
            String updateContactInfo = getIntent().getStringExtra("updateContactInfo");
            try {
                // If the extra is missing or malformed the exception is swallowed, the form stays
                // blank and bean may stay null.
                bean =new Gson().fromJson(updateContactInfo,ContactBean.class);
                company.setText(bean.mCompany == null?"":bean.mCompany);
                edtName.setText(bean.mName == null?"":bean.mName);
                edtCount.setText(bean.mEmailCount != null?bean.mEmailCount:"");
            }catch (Exception ignored){}
        }
        tvRight.setVisibility(View.VISIBLE);
        helper = new ContactInfoListHelper(this, new ContactInfoListHelper.GetListener() {
            @Override
            public void success(List<ContactBean> bean) {

                if (addNormal == TYPE_ADD_NORMAL) {
                    Intent intent = new Intent();
                    intent.putExtra("mail",userEmailCount);
                    intent.putExtra("name",userName);
                    setResult(FLAG_SUCCESS_ADD_NEW,intent);
                    finish();
                } else if(addNormal == TYPE_UPDATE_NORMAL){
                    Intent intent = new Intent();
                    intent.putExtra("mail",userEmailCount);
                    intent.putExtra("name",userName);
                    setResult(FLAG_SUCCESS_UPDATE_NORMOL,intent);
                    finish();
                }
            }

            @Override
            public void error(String error) {
                // On failure the screen stays open with the typed values so the user can retry.
                Toast.makeText(getApplicationContext(),error,Toast.LENGTH_SHORT).show();
            }
        });

    }
    public static boolean isEmail(String strEmail) {
        String strPattern =
                "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    } //匹配邮箱账号

    @OnClick({R.id.left_img, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_right:
                addContact();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and only the first failing one is shown: empty email, empty name, then
     * email format; company may be empty.
     */
    public void addContact() {
        userEmailCount = edtCount.getText().toString().trim();
        userName = edtName.getText().toString().trim();
        companyName = company.getText().toString().trim();
        if (TextUtils.isEmpty(userEmailCount)) {
            ToastUtil.show(this,"邮箱账号不能为空");
        }else if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(this,"姓名不能为空");
        }else  if (!isEmail(userEmailCount)) {
            ToastUtil.show(this,"邮箱输入错误，请重新输入");
        } else {
            ContactBean bean = new ContactBean();
            bean.mEmailCount = userEmailCount;
            bean.mName = userName;
            bean.mCompany = companyName;
            // Phone and id are carried over from the contact being edited so an update keeps them;
            // new entries get "" and 0.
            bean.setPhone(null == this.bean?"":this.bean.mPhone);
            bean.setId(this.bean == null?0:this.bean.id);
            // The ordinary modes finish only through the helper's success callback, while the
            // own-card modes save, set their result and finish right here.
            switch (addNormal) {
                case TYPE_ADD_NORMAL:
                    helper.insertInfo(bean);
                    break;
                case TYPE_UPDATE_NORMAL:
                    helper.updateInfo(bean);
                    break;
                case TYPE_ADD_ME:
                    new LocalSaveUserContactInfo().saveUserContactInfo(this,bean);
                    setResult(FLAG_SUCCESS_ADD_ME,new Intent());
                    finish();
                    break;

                case TYPE_UPDATE_ME:
                    new LocalSaveUserContactInfo().saveUserContactInfo(this,bean);
                    setResult(FLAG_SUCCESS_UPDATE_ME,new Intent());
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set once in onCreate from the intent and read by addContact and the helper listener.
     */
    private int addNormal;
}
