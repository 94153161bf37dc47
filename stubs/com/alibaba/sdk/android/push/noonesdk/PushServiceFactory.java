// Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): hands out the one
// push service of the process.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static final class LocalPushService implements CloudPushService {
        Context context;
        private String deviceId;
        private String account;
        private int badge;

        @Override
        public void register(Context context, CommonCallback callback) {
            this.context = context.getApplicationContext();
            deviceId = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE).getString("deviceId", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE).edit().putString("deviceId", deviceId).apply();
            }
            if (callback != null) callback.onSuccess(deviceId);
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            if (callback != null) callback.onSuccess(account);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            account = null;
            if (callback != null) callback.onSuccess("");
        }

        @Override
        public void setBadgeNum(Context context, int num) {
            // setBadgeNum only keeps the number here and puts no badge on the launcher icon,
            // unlike EMAS push, which sets the badge on phones whose launcher supports it.
            badge = num;
        }
    }
}
