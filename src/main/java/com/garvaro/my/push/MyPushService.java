/*
 * Subclass of the push SDK's PushService whose onBind throws, so binding to it fails.
 */
package com.garvaro.my.push;

import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.PushService;

/**
 * 自定义推送服务
 */
public class MyPushService extends PushService {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
