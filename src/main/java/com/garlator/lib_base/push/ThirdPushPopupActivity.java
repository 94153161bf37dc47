/*
 * Shows the popup layout for notifications the Alibaba push SDK routes through this activity. The
 * opened notification's title, summary and extras are ignored, and missing or unparsable push data
 * is left to the base class.
 */
package com.garlator.lib_base.push;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.garlator.lib_base.R;

import java.util.Map;

public class ThirdPushPopupActivity extends AndroidPopupActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_push_popup);
    }

    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {

    }

    @Override
    public void onNotPushData(Intent intent) {
        super.onNotPushData(intent);
    }

    @Override
    public void onParseFailed(Intent intent) {
        super.onParseFailed(intent);
    }
}
