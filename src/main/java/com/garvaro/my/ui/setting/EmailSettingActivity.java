/*
 * Shows the current email account settings from the app's UserInfo and opens a sub-screen for each
 * setting the user taps. showData runs in onCreate and again in onResume, so a value changed in a
 * sub-screen is shown when the user returns. The delete row hands removal to EmailInfoHelp. On
 * success it calls MeFragment.showAddEmail and closes this screen, and on failure it shows the
 * error text as a toast.
 */
package com.garvaro.my.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.BaseActivity;
import com.garvaro.my.ui.me.MeFragment;
import com.garvaro.my.util.EmailInfoHelp;

public class EmailSettingActivity extends BaseActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_email_count)
    TextView tvEmailCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.tv_autograph)
    TextView tvAutograph;
    @BindView(R.id.ll_autograph)
    LinearLayout llAutograph;
    @BindView(R.id.tv_server_setting)
    TextView tvServerSetting;
    @BindView(R.id.ll_server_setting)
    LinearLayout llServerSetting;
    @BindView(R.id.tv_sync_server)
    TextView tvSyncServer;
    @BindView(R.id.ll_sync_server)
    LinearLayout llSyncServer;
    @BindView(R.id.tv_email_update)
    TextView tvEmailUpdate;
    @BindView(R.id.ll_email_update)
    LinearLayout llEmailUpdate;
    @BindView(R.id.tv_delete_count)
    TextView tvDeleteCount;
    @BindView(R.id.ll_delete_count)
    LinearLayout llDeleteCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_setting);
        // Binding must follow setContentView so the fields exist before showData uses them.
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.setting_eamil));
        showData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first opening fills the views twice.
        showData();
    }
    public void showData(){
        // With no user, the views keep their layout text or whatever an earlier call set.
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        if(userInfo==null){
            return;
        }
        tvEmailCount.setText(userInfo.getEmailName());
        tvAutograph.setText(userInfo.getSignature());
        // The count is followed by the measure word for emails; for example, 50 becomes "50封".
        tvSyncServer.setText(userInfo.getSyncEmailNumber()+"封");
        // Modes 1, 2 and 3 get the labels real-time, automatic and manual. Any other value leaves
        // the previous text unchanged.
        if(userInfo.getUpdateEmailMethod()==1){
            tvEmailUpdate.setText("实时");
        }else if(userInfo.getUpdateEmailMethod()==2){
            tvEmailUpdate.setText("自动");
        }else if(userInfo.getUpdateEmailMethod()==3){
            tvEmailUpdate.setText("手动");
        }
    }

    /**
     * ll_count is not in this list, so the account row cannot be tapped.
     */
    @OnClick({R.id.left_img, R.id.ll_server_setting, R.id.ll_sync_server,
             R.id.ll_autograph, R.id.ll_email_update, R.id.ll_delete_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.ll_server_setting:
                Intent intent = new Intent(this,ServerSettingActivity.class);
                // Passes source = "setting" to the server settings screen as an extra.
                intent.putExtra("source","setting");
                startActivity(intent);
                break;
            case R.id.ll_autograph:
                startActivity(new Intent(this,SignatureActivity.class));
                break;
            case R.id.ll_sync_server:
                startActivity(new Intent(this,SyncEmailNumberActivity.class));

                break;
            case R.id.ll_email_update:
                startActivity(new Intent(this,EmailUpdateActivity.class));
                break;
            case R.id.ll_delete_count:
                // A new helper is made for each tap, and its listener receives either success or
                // error.
                EmailInfoHelp help = new EmailInfoHelp(this);
                help.deleteInfo(new EmailInfoHelp.Listener() {
                    @Override
                    public void success(EmailServerInfo emailServerInfo) {
                        // The static MeFragment call happens before finish, so the fragment is
                        // updated while this screen closes.
                        MeFragment.showAddEmail();
                        finish();
                    }

                    @Override
                    public void error(String errorStr) {
                        // Uses the application context and shows errorStr exactly as the helper
                        // supplies it.
                        Toast.makeText(getApplicationContext(),errorStr,Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
