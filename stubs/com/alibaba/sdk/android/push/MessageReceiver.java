// Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push.MessageReceiver): a receiver that hands a
// broadcast (extras "title", "summary" and the other string extras as its map) to the override for its action:
// NOTIFICATION_OPENED to onNotificationOpened (the map as a JSON object), NOTIFICATION_REMOVED to
// onNotificationRemoved (extra "messageId"), any other to onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        Map<String, String> map = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null && !"title".equals(key) && !"summary".equals(key)) map.put(key, value.toString());
            }
        }
        if ("com.alibaba.push2.action.NOTIFICATION_OPENED".equals(intent.getAction())) {
            onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), new JSONObject(map).toString());
        } else if ("com.alibaba.push2.action.NOTIFICATION_REMOVED".equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else {
            onNotification(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), map);
        }
    }

    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    public void onMessage(Context context, CPushMessage message) {
    }

    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
    }
}
