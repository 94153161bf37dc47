/*
 * Shows and edits the user's mail refresh settings: a refresh mode (1, 2 or 3) and an interval in
 * milliseconds. On create it reads the UserInfo held by GApp and renders both values as check
 * marks. Row clicks go through onViewClicked into changeUpdateWay or changeUpdateTime, which keep
 * the type and time fields in step with what is shown. In this class, only the left image click
 * writes those two fields back into the same UserInfo object and hands it to GApp before
 * finishing.
 */
package com.garvaro.my.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.BaseActivity;

/**
 * 邮件刷新
 *
 **/
public class EmailUpdateActivity extends BaseActivity {

    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.update_way_real_img)
    ImageView updateWayRealImg;
    @BindView(R.id.rl_update_way_real_time)
    RelativeLayout rlUpdateWayRealTime;
    @BindView(R.id.update_way_timing)
    ImageView updateWayTiming;
    @BindView(R.id.rl_update_way_timing)
    RelativeLayout rlUpdateWayTiming;
    @BindView(R.id.update_way_manual)
    ImageView updateWayManual;
    @BindView(R.id.rl_update_way_manual)
    RelativeLayout rlUpdateWayManual;
    @BindView(R.id.update_way_1)
    ImageView updateWay1;
    @BindView(R.id.rl_update_time_1)
    RelativeLayout rlUpdateTime1;
    @BindView(R.id.update_way_2)
    ImageView updateWay2;
    @BindView(R.id.rl_update_time_2)
    RelativeLayout rlUpdateTime2;
    @BindView(R.id.update_way_3)
    ImageView updateWay3;
    @BindView(R.id.rl_update_time_3)
    RelativeLayout rlUpdateTime3;
    @BindView(R.id.tv_Auto_refresh_frequency)
    TextView mTvAutoRefreshRrequency;
    @BindView(R.id.ll_Auto_refresh_frequency)
    LinearLayout mLlAutoRefreshRrequency;

    /**
     * Stays 0 if showData found no user info; in that case the back click skips saving, so the 0
     * is never written.
     */
    public int type;  //1实时刷新，2定时刷新，3手动刷新
    /**
     * Milliseconds, compared against int products such as 5 * 60 * 1000 = 300000, which Java
     * widens to long for the comparison.
     */
    public long time;  //5分钟   15分钟    30分钟

    /**
     * The object taken from GApp in showData; the back click changes it in place and passes the
     * same instance back to setUserInfo.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_update);
        // Binding must come after setContentView and before showData, because showData reaches
        // changeUpdateWay and changeUpdateTime, which touch the bound views and would throw on
        // null fields.
        ButterKnife.bind(EmailUpdateActivity.this);
        title.setText(getResources().getString(R.string.email_update));


        showData();

    }

    public void showData() {
        // Read once, at create; if it is null, no field is set and the check marks keep whatever
        // visibility the layout gives them.
        userInfo = GApp.getInstance().getUserInfo();

        if (userInfo != null) {
            changeUpdateWay(userInfo.getUpdateEmailMethod());
            changeUpdateTime(userInfo.getUpdateTime());
        }
    }

    /**
     * The field is set before the views change, so the back click saves the latest pick. Type 2
     * and any unknown value render the same. Only type 3 hides the frequency row.
     */
    public void changeUpdateWay(int type) {

        this.type = type;
        switch (type) {
            case 1:
                updateWayRealImg.setVisibility(View.VISIBLE);
                updateWayTiming.setVisibility(View.GONE);
                updateWayManual.setVisibility(View.GONE);
                mTvAutoRefreshRrequency.setVisibility(View.VISIBLE);
                mLlAutoRefreshRrequency.setVisibility(View.VISIBLE);
                break;
            case 2:
                updateWayRealImg.setVisibility(View.GONE);
                updateWayTiming.setVisibility(View.VISIBLE);
                updateWayManual.setVisibility(View.GONE);
                mTvAutoRefreshRrequency.setVisibility(View.VISIBLE);
                mLlAutoRefreshRrequency.setVisibility(View.VISIBLE);
                break;
            case 3:
                updateWayRealImg.setVisibility(View.GONE);
                updateWayTiming.setVisibility(View.GONE);
                updateWayManual.setVisibility(View.VISIBLE);
                mTvAutoRefreshRrequency.setVisibility(View.GONE);
                mLlAutoRefreshRrequency.setVisibility(View.GONE);
                break;
            default:
                updateWayRealImg.setVisibility(View.GONE);
                updateWayTiming.setVisibility(View.VISIBLE);
                updateWayManual.setVisibility(View.GONE);
                mTvAutoRefreshRrequency.setVisibility(View.VISIBLE);
                mLlAutoRefreshRrequency.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stores the value as given even when it is none of the three intervals. For example, 600000
     * (ten minutes) shows the first check mark but keeps 600000, so the back click saves 600000,
     * not 300000.
     */
    public void changeUpdateTime(long time) {
        this.time = time;
        // 5 * 60 * 1000 = 300000 ms; 15 minutes is 900000 and 30 minutes is 1800000.
        if (time == 5 * 60 * 1000) {
            updateWay1.setVisibility(View.VISIBLE);
            updateWay2.setVisibility(View.GONE);
            updateWay3.setVisibility(View.GONE);
        } else if (time == 15 * 60 * 1000) {
            updateWay1.setVisibility(View.GONE);
            updateWay2.setVisibility(View.VISIBLE);
            updateWay3.setVisibility(View.GONE);
        } else if (time == 30 * 60 * 1000) {
            updateWay1.setVisibility(View.GONE);
            updateWay2.setVisibility(View.GONE);
            updateWay3.setVisibility(View.VISIBLE);
        } else {
            updateWay1.setVisibility(View.VISIBLE);
            updateWay2.setVisibility(View.GONE);
            updateWay3.setVisibility(View.GONE);
        }


    }


    /**
     * Mode rows pass 1, 2 or 3 and interval rows pass milliseconds; the values are chosen here,
     * not read from the views.
     */
    @OnClick({R.id.left_img, R.id.rl_update_way_real_time, R.id.rl_update_way_timing,
            R.id.rl_update_way_manual, R.id.rl_update_time_1, R.id.rl_update_time_2, R.id.rl_update_time_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                // With no user info, the picks made on screen are dropped, but the screen still
                // closes.
                if (userInfo != null) {
                    userInfo.setUpdateEmailMethod(type);
                    userInfo.setUpdateTime(time);
                    // Hands back the same object fetched in showData, now carrying the last
                    // rendered mode and interval.
                    GApp.getInstance().setUserInfo(userInfo);
                }
                finish();
                break;
            case R.id.rl_update_way_real_time:
                changeUpdateWay(1);
                break;
            case R.id.rl_update_way_timing:
                changeUpdateWay(2);
                break;
            case R.id.rl_update_way_manual:
                changeUpdateWay(3);
                break;
            case R.id.rl_update_time_1:
                changeUpdateTime(5 * 60 * 1000);
                break;
            case R.id.rl_update_time_2:
                changeUpdateTime(15 * 60 * 1000);
                break;
            case R.id.rl_update_time_3:
                changeUpdateTime(30 * 60 * 1000);
                break;
        }
    }
}
