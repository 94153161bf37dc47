// Stand-in for Aliyun EMAS push (com.alibaba.sdk.android.push): the push service. No push server can be
// reached here, so registering gives a device id made on this device and account binding is kept locally.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void setBadgeNum(Context context, int num);
}
