/*
 * Starts the TLog logging library once per plugin instance, doing the setup on a new background
 * thread so `start` returns at once. `start` validates parameters, then the thread reads the
 * device id and process name, builds and initialises `TLogInitializer`, and attaches a monitor,
 * uploader and message sender. The nested `Service` flag records success, so `updateUserNick` is
 * forwarded only after initialisation has finished.
 */
package com.alibaba.ha.adapter.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.AliHaParam;
import com.alibaba.ha.protocol.AliHaPlugin;
import com.alibaba.sdk.android.tbrest.utils.AppUtils;
import com.taobao.android.tlog.message.TLogMessage;
import com.taobao.android.tlog.uploader.TLogUploader;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tao.log.monitor.DefaultTLogMonitorImpl;
import com.ut.device.UTDevice;

import java.util.concurrent.atomic.AtomicBoolean;

public class TLogPlugin implements AliHaPlugin {
    /**
     * Set before the thread starts, so it stays true even if initialisation on that thread fails;
     * later `start` calls do nothing.
     */
    public AtomicBoolean enabling = new AtomicBoolean(false);

    @Override
    public String getName() {
        return Plugin.tlog.name();
    }

    @Override
    public void start(final AliHaParam aliHaParam) {
        final Application application = aliHaParam.application;
        final Context context = aliHaParam.context;
        final String appKey = aliHaParam.appKey;
        final String appId = aliHaParam.appId;
        final String appSecret = aliHaParam.appSecret;
        final String appVersion = aliHaParam.appVersion;
        final String userNick = aliHaParam.userNick;
        // Requires non-null `context`, `appKey` and `appVersion` and a non-empty `appSecret`.
        // `application`, `appId` and `userNick` are not checked.
        if (context == null || appKey == null || appVersion == null
            || TextUtils.isEmpty(appSecret)) {
            Log.e("AliHaAdapter", "param is unlegal, tlog plugin start failure ");
            return;
        }
        // Only the first call that passes validation launches the setup thread.
        if (enabling.compareAndSet(false, true)) {
            TLogInitializer.getInstance().setInitSync(false);
            // Runs off the calling thread; no caller waits for it, and failures are only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String utDeviceId = UTDevice.getUtdid(context);
                    String processName = AppUtils.getMyProcessNameByAppProcessInfo(context);
                    // `"DEFAULT"` stands in when the process name cannot be found, and is passed
                    // to the builder as the name prefix.
                    if (processName == null) {
                        processName = "DEFAULT";
                    }
                    Log.i("AliHaAdapter", "init tlog, appKey is " + appKey + " appVersion is "
                        + appVersion + " namePrefix is " + processName);
                    try {
                        TLogInitializer.getInstance().builder(context, null, "logs",
                            processName, appKey, appVersion)
                            .setApplication(application).setSecurityKey(appSecret)
                            .setUserNick(userNick)
                            .setUtdid(utDeviceId).setAppId(appId);

                        // Only sizes from 1 to 99 are applied; 0, negatives and values of 100 or
                        // more leave the library's own limit in place.
                        if (aliHaParam.tlogFileMaxSize < 100 && aliHaParam.tlogFileMaxSize > 0) {
                            TLogInitializer.getInstance().setLogFileMaxSize(aliHaParam.tlogFileMaxSize);
                        }

                        // Any throwable from this optional setting is ignored so that `init()`
                        // still runs.
                        try {
                            TLogInitializer.getInstance()
                                .setNoCollectionDataType(aliHaParam.noCollectionDataType);
                        } catch (Throwable ignored) {
                        }

                        TLogInitializer.getInstance().init();
                        TLogInitializer.getInstance().settLogMonitor(new DefaultTLogMonitorImpl());
                        TLogInitializer.getInstance().setLogUploader(new TLogUploader());
                        TLogInitializer.getInstance().setMessageSender(new TLogMessage());
                        // Set only after `init()` and all three attachments succeed; any exception
                        // before this leaves it false.
                        Service.inited = true;
                    } catch (Exception e) {
                        Log.e("AliHaAdapter",
                            "param is unlegal, tlog plugin start failure ", e);
                    }
                }
            }).start();
        }
    }

    public static class Service {
        /**
         * Volatile because the setup thread writes it while other threads read it in
         * `updateUserNick`.
         */
        public static volatile boolean inited = false;

        public static void updateUserNick(final String userNick) {
            // Calls made before setup completes, or after it failed, are dropped rather than
            // queued.
            if (inited) {
                TLogInitializer.getInstance().updateUserNick(userNick);
            }
        }
    }
}
