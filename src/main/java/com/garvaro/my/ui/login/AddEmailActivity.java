/*
 * Shows a chooser of mail providers: five fixed provider icons, an "other" entry and a vertical
 * list filled from a server request. Each choice starts either EmailLoginActivity, passing the
 * provider's domain, display name, numeric id and the caller's source, or ServerSettingActivity,
 * always with request code 2. onCreate binds views, builds the list and its adapter, and only then
 * requests data, because the response refills the list the adapter was built around. When a
 * started screen returns result code 2 this chooser closes too; any other result leaves it open.
 */
package com.garvaro.my.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvaro.my.R;
import com.garvaro.my.bean.EmailListBean;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EmailListResponse;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.adapter.AddEmailListAdapter;
import com.garvaro.my.ui.setting.ServerSettingActivity;
import com.garvaro.my.util.RecycleViewDivider;
import com.garvaro.my.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*
 * 添加邮箱账户
 */
public class AddEmailActivity extends BaseActivity{
    public static final String TAG = "AddEmailActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.super_recyclerV)
    SuperRecyclerView superRecyclerview;
    ImageView qqEmail,llEmail,qiyeEmail, wyEmail,alEmail;
    TextView otherEmail;
    ImageView leftImg;
    AddEmailListAdapter addEmailListAdapter;
    /**
     * Defaults to login, but onCreate overwrites it with the source extra, which becomes null when
     * that extra is missing; it is forwarded unchanged to EmailLoginActivity, where only the value
     * setting leads back here with result code 2.
     */
    String source = "login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_email);
        // Must follow setContentView, because binding looks views up in the inflated layout;
        // superRecyclerview is assigned only by this binding and initRecyclerView below depends on
        // it.
        ButterKnife.bind(this);

        if (getIntent() != null){
            source = getIntent().getStringExtra("source");
        }

        title = findViewById(R.id.title);
        title.setText("添加邮箱账户");

        leftImg = findViewById(R.id.left_img);
        leftImg.setOnClickListener(onClickListener);

        qqEmail = findViewById(R.id.img_qq_email);
        alEmail = findViewById(R.id.img_al_email);
        wyEmail = findViewById(R.id.img_wy_email);
        llEmail = findViewById(R.id.img_139_email);
        qiyeEmail = findViewById(R.id.img_263_email);
        otherEmail = findViewById(R.id.img_other_email);

        qqEmail.setOnClickListener(onClickListener);
        alEmail.setOnClickListener(onClickListener);
        wyEmail.setOnClickListener(onClickListener);
        llEmail.setOnClickListener(onClickListener);
        qiyeEmail.setOnClickListener(onClickListener);
        otherEmail.setOnClickListener(onClickListener);

        // The adapter has to exist before getMailList runs, because the success callback calls
        // notifyDataSetChanged on it.
        initRecyclerView();

        //网络请求邮箱列表
        getMailList();
    }

    /**
     * Sets up a vertical list with refresh and load-more both disabled, so its rows change only
     * when getMailList refills listBeanList. A tapped row is read from listBeanList at that
     * position: mailId 1000 opens ServerSettingActivity with isFirst set, and any other id opens
     * EmailLoginActivity with that row's domain, name, id and the current source.
     */
    public void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);

        superRecyclerview.setRefreshProgressStyle(22);
        superRecyclerview.setLoadingMoreProgressStyle(22);
        superRecyclerview.setLayoutManager(manager);
        superRecyclerview.setRefreshEnabled(false);
        superRecyclerview.setLoadMoreEnabled(false);

        // The adapter is given the listBeanList instance itself, and getMailList changes that
        // instance in place rather than assigning a new list.
        addEmailListAdapter = new AddEmailListAdapter(this, listBeanList);
        addEmailListAdapter.setmItemClick(new AddEmailListAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                // For example, a row with mailId 1000 goes to manual server settings, while a row
                // with mailId 3 opens EmailLoginActivity with mailId 3.
                if(listBeanList.get(position).mailId == 1000){
                    Intent intent = new Intent(AddEmailActivity.this, ServerSettingActivity.class);
                    intent.putExtra("isFirst",true);
                    startActivityForResult(intent,2);
                }else {
                    Intent intent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    intent.putExtra("domail",listBeanList.get(position).domail);
                    intent.putExtra("emailName",listBeanList.get(position).mailName);
                    intent.putExtra("mailId",listBeanList.get(position).mailId);
                    intent.putExtra("source",source);
                    startActivityForResult(intent,2);
                }
            }
        });

        RecycleViewDivider viewDivider = new RecycleViewDivider(this,
                RecyclerView.VERTICAL,
                1,
                getResources().getColor(R.color.line));
        superRecyclerview.addItemDecoration(viewDivider);
        superRecyclerview.setAdapter(addEmailListAdapter);
    }

    /**
     * Dispatches on view id. The five fixed providers differ only in the domain, display name and
     * mailId they pass (qq 2, aliyun 1, 139 3, 263 4, 163 5). The other-email entry opens
     * ServerSettingActivity with no extras, unlike the list row with mailId 1000, which also
     * passes isFirst.
     */
    ImageView.OnClickListener onClickListener = new ImageView.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.left_img:
                    finish();
                    break;
                case R.id.img_qq_email:

                    Intent qqIntent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    qqIntent.putExtra("domail", "@qq.com");
                    qqIntent.putExtra("emailName", "qq邮箱");
                    qqIntent.putExtra("mailId", 2);
                    qqIntent.putExtra("source",source);
                    startActivityForResult(qqIntent, 2);
                    break;
                case R.id.img_al_email:
                    Intent aliyunIntent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    aliyunIntent.putExtra("domail", "@aliyun.com");
                    aliyunIntent.putExtra("emailName", "阿里邮箱");
                    aliyunIntent.putExtra("source",source);
                    aliyunIntent.putExtra("mailId", 1);
                    startActivityForResult(aliyunIntent, 2);
                    break;
                case R.id.img_139_email:
                    Intent mail139Intent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    mail139Intent.putExtra("domail", "@139.com");
                    mail139Intent.putExtra("emailName", "139邮箱");
                    mail139Intent.putExtra("source",source);
                    mail139Intent.putExtra("mailId", 3);
                    startActivityForResult(mail139Intent, 2);
                    break;
                case R.id.img_263_email:
                    Intent mail263Intent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    mail263Intent.putExtra("domail", "@263.com");
                    mail263Intent.putExtra("emailName", "263企业邮箱");
                    mail263Intent.putExtra("source",source);
                    mail263Intent.putExtra("mailId", 4);
                    startActivityForResult(mail263Intent, 2);
                    break;
                case R.id.img_wy_email:
                    Intent neteaseIntent = new Intent(AddEmailActivity.this, EmailLoginActivity.class);
                    neteaseIntent.putExtra("domail", "@163.com");
                    neteaseIntent.putExtra("emailName", "网易企业邮箱");
                    neteaseIntent.putExtra("source",source);
                    neteaseIntent.putExtra("mailId", 5);
                    startActivityForResult(neteaseIntent, 2);
                    break;
                case R.id.img_other_email:
                    Intent otherServerIntent = new Intent(AddEmailActivity.this, ServerSettingActivity.class);
                    startActivityForResult(otherServerIntent, 2);
                    break;
            }
        }
    };

    /**
     * Declared below its first use in initRecyclerView, but field initializers run at
     * construction, so the list already exists when onCreate runs.
     */
    public List<EmailListBean> listBeanList = new ArrayList<>();
    /**
     * Posts GET_MAIL_LIST. On a successful response the list is emptied, refilled with
     * response.data and the adapter redrawn. A response that fails the Success check keeps the
     * previous rows and shows a toast only when a code is present. A transport error shows a
     * generic network toast.
     */
    public void getMailList(){
       NetRequest.post(HttpApi.GET_MAIL_LIST,new HttpResponseListener<EmailListResponse>(this, true){

           @Override
           public void success(EmailListResponse response) {
               if(response != null
                       && response.Success(response)){
                   listBeanList.clear();
                   listBeanList.addAll(response.data);

                   List<EmailListBean> list = response.data;
                   for (int i = 0;i < list.size(); i++){
                       Log.i(TAG,"getemail " + list.get(i).mailName);
                   }
                    Log.d(TAG, "--- " + listBeanList.size());
                   addEmailListAdapter.notifyDataSetChanged();
               }else{
                   Log.d(TAG,"获取列表失败---   " + (response != null ? response.code : null));
                   if(response != null && response.code != null){
                       ToastUtil.show(AddEmailActivity.this, "---" + response.code);
                   }
               }
           }
           @Override
           public void error(Response<EmailListResponse> response) {
               ToastUtil.show(AddEmailActivity.this, "网络请求错误");
           }
       });
    }

    /**
     * Result code 2 comes from EmailLoginActivity after a successful login started with source
     * setting, so this chooser closes as well. That screen's back arrow returns 3 and a plain back
     * press returns the default result; both only log and keep this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            finish();
            Log.d(TAG, "---onActivityResult 设置成功---");
        }else {
            Log.d(TAG, "---onActivityResult 返回---");
        }
    }
}
