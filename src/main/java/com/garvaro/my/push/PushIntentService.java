/*
 * Handles push SDK callbacks but acts only on transparent messages; every other callback is empty.
 * Each message is acknowledged, then its payload is parsed as JSON login data. If
 * GApp.isBackground is set, sendNotification runs, which tries to start QrCodeLoginActivity and
 * also posts a notification that opens it. Otherwise that activity is started at once. In both
 * branches a payload that fails to parse, or lacks mac, phone or timeStamp, is dropped.
 */
package com.garvaro.my.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.garvaro.my.GApp;
import com.garvaro.my.R;
import com.garvaro.my.bean.QrCodeLoginBean;
import com.garvaro.my.ui.login.QrCodeLoginActivity;
import com.garvaro.my.util.LogUtil;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushIntentService extends GTIntentService {

    /**
     * 通知渠道id
     */
    public static final String NOTIFICATION_CHANNEL_ID = "kad_channel_id";
    String TAG = PushIntentService.class.getName();

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String taskId = msg.getTaskId();
        String messageId = msg.getMessageId();
        byte[] payload = msg.getPayload();
        // Feedback is sent before the payload is checked, so even an empty or malformed message is
        // acknowledged.
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001);
        if (payload != null) {
            // Bytes are decoded with the platform default charset, which is UTF-8 on Android; only
            // the length is logged, not the content.
            String data = new String(payload);
            LogUtil.i(TAG, "data received, length: " + data.length());
            // 后台情况下，弹出通知栏
            if (GApp.isBackground) {
                LogUtil.i(TAG, "isBackground: " + GApp.isBackground);
                try {
                    Gson gson = new Gson();
                    // Gson returns null for an empty string and throws on invalid JSON; both cases
                    // reach the catch and are only logged.
                    QrCodeLoginBean qrCodeLoginBean = gson.fromJson(data, QrCodeLoginBean.class);
                    // An incomplete payload lands in this empty branch, so nothing is shown or
                    // logged.
                    if (TextUtils.isEmpty(qrCodeLoginBean.getMac())
                            || TextUtils.isEmpty(qrCodeLoginBean.getPhone())
                            || TextUtils.isEmpty(qrCodeLoginBean.getTimeStamp())) {

                    } else {
                        // 通知栏显示
                        Log.i("push_debug", "onReceiveMessageData");
                        sendNotification("司空", "PC登录提示", data);
                        LogUtil.i(TAG, "sendNotification: ");
                    }
                } catch (Exception e) {
                    LogUtil.i(TAG, "Exception1: " + e.toString());
                }
            } else {
                // 前台情况下，直接打开登录确认页
                try {
                    Gson gson = new Gson();
                    QrCodeLoginBean qrCodeLoginBean = gson.fromJson(data, QrCodeLoginBean.class);
                    if (TextUtils.isEmpty(qrCodeLoginBean.getMac())
                            || TextUtils.isEmpty(qrCodeLoginBean.getPhone())
                            || TextUtils.isEmpty(qrCodeLoginBean.getTimeStamp())) {
                    } else {
                        Intent intent = new Intent(getApplicationContext(), QrCodeLoginActivity.class);
                        intent.putExtra("data",data);
                        // NEW_TASK is needed because the activity is started from a service
                        // context, not from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        LogUtil.i(TAG, "startActivity:");
                    }
                } catch (Exception e) {
                    LogUtil.i(TAG, "Exception2: " + e.toString());
                }
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    /**
     * 创建通知频道
     *
     * @param id   channelID
     * @param name channelNAME
     * @return channel.
     */
    private NotificationChannel createNotificationChannel(String id, String name) {
        NotificationChannel mChannel = null;

        // Default importance with a null sound gives lights, vibration and a badge but no channel
        // sound on API 26+; a channel's settings are fixed once it exists, so edits here do not
        // reach devices that already created it.
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        mChannel = new NotificationChannel(id, name, importance);
        mChannel.setLightColor(Color.RED);
        mChannel.enableLights(true);
        mChannel.setShowBadge(true);
        mChannel.enableVibration(true);
        // 不设置声音
        mChannel.setSound(null, null);

        return mChannel;
    }

    private void sendNotification(String title, String content, String data) {

        // Every error in this method is caught and only logged, so a failed notification never
        // reaches the push callback.
        try {
            GApp.getInstance().getNewCount();

            Intent loginIntent = new Intent(getApplicationContext(), QrCodeLoginActivity.class);
            loginIntent.putExtra("data",data);
            // 15984 is also the notify id below, so the opened activity receives the id of the
            // notification that led to it.
            loginIntent.putExtra("id",15984);
            // The activity is started directly first; if the launch throws, for example without
            // FLAG_ACTIVITY_NEW_TASK from a service, the error is ignored and the notification is
            // still posted.
            try {
                startActivity(loginIntent);
            } catch (Exception e) {
                // 启动失败时仍通过通知进入
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so a tap opens the latest payload.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, loginIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            // Channels exist only from API 26; creating an existing channel id again does not
            // reset it, so this call can repeat on every message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = this.createNotificationChannel(
                        NOTIFICATION_CHANNEL_ID, "kad");
                mNotificationManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(getApplicationContext(),
                        NOTIFICATION_CHANNEL_ID);
            } else {
                // Before API 26 the channel id is ignored, so the empty string and setChannelId
                // have no effect there.
                builder = new NotificationCompat.Builder(getApplicationContext(), "");
            }
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            // The later setDefaults replaces the earlier -1 (all defaults), keeping sound and
            // vibration but dropping default lights; on API 26+ the channel settings apply
            // instead.
            builder.setDefaults(-1).setContentTitle(title).setContentText(content)
                    .setAutoCancel(true).setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher).setDefaults(Notification.DEFAULT_SOUND|Notification.DEFAULT_VIBRATE);
            mNotificationManager.notify(15984, builder.build());
            LogUtil.i(TAG, "notify ");
        } catch (Exception e) {
            LogUtil.i(TAG, "Exception 3 " + e.toString());
        }
    }

}
