// Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push.AndroidPopupActivity): the activity a vendor-channel
// notification opens. It reads "title", "summary" and the other string extras of its intent and hands them to
// onSysNoticeOpened; an intent with no extras goes to onNotPushData.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) map.put(key, value.toString());
        }
        onSysNoticeOpened(map.remove("title"), map.remove("summary"), map);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);

    public void onNotPushData(Intent intent) {
    }

    public void onParseFailed(Intent intent) {
    }
}
