/*
 * Lets the user pick one of three options for the email sync number, shown by a mark beside one of
 * three rows. Codes 100, 200 and 300 stand for rows 1 to 3. changeSelect records the code in
 * selectNumber and makes only the matching mark visible. The starting choice comes from GApp's
 * UserInfo. This class writes the choice back only when left_img is tapped.
 */
package com.garvaro.my.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.BaseActivity;

public class SyncEmailNumberActivity extends BaseActivity {


    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.update_way_1)
    ImageView updateWay1;
    @BindView(R.id.rl_sync_email_number1)
    RelativeLayout rlSyncEmailNumber1;
    @BindView(R.id.update_way_2)
    ImageView updateWay2;
    @BindView(R.id.rl_sync_email_number2)
    RelativeLayout rlSyncEmailNumber2;
    @BindView(R.id.update_way_3)
    ImageView updateWay3;
    @BindView(R.id.rl_sync_email_number3)
    RelativeLayout rlSyncEmailNumber3;

    /**
     * Cached by showData; if it is null, the exit handler saves nothing.
     */
    UserInfo userInfo;
    /**
     * Current code; stays 0 until changeSelect runs.
     */
    public int selectNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_email_number);
        ButterKnife.bind(this);
        showData();

    }

    public void showData() {
        userInfo = GApp.getInstance().getUserInfo();
        if (userInfo != null) {
            // Without a user, changeSelect is not called and the marks keep their layout
            // visibility.
            changeSelect(userInfo.getSyncEmailNumber());
        }

    }

    public void changeSelect(int type) {
        selectNumber = type;
        switch (type) {
            case 100:
                updateWay1.setVisibility(View.VISIBLE);
                updateWay2.setVisibility(View.GONE);
                updateWay3.setVisibility(View.GONE);
                break;
            case 200:
                updateWay1.setVisibility(View.GONE);
                updateWay2.setVisibility(View.VISIBLE);
                updateWay3.setVisibility(View.GONE);
                break;
            case 300:
                updateWay1.setVisibility(View.GONE);
                updateWay2.setVisibility(View.GONE);
                updateWay3.setVisibility(View.VISIBLE);
                break;
            // Any other code shows row 1's mark but leaves selectNumber at that code: a stored 0
            // shows row 1, yet 0 is written back on exit unless a row is tapped.
            default:
                updateWay1.setVisibility(View.VISIBLE);
                updateWay2.setVisibility(View.GONE);
                updateWay3.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.left_img, R.id.rl_sync_email_number1, R.id.rl_sync_email_number2, R.id.rl_sync_email_number3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                if (userInfo != null) {
                    // The chosen code is saved only here, just before closing, so the other exits
                    // in this class keep the old value.
                    userInfo.setSyncEmailNumber(selectNumber);
                    GApp.getInstance().setUserInfo(userInfo);
                }
                finish();
                break;
            case R.id.rl_sync_email_number1:
                changeSelect(100);
                break;
            case R.id.rl_sync_email_number2:
                changeSelect(200);
                break;
            case R.id.rl_sync_email_number3:
                changeSelect(300);
                break;
        }
    }
}
