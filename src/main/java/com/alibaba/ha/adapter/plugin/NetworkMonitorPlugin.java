/*
 * Hands the host app's parameters to the network monitor library, once per plugin instance, when
 * `start` is called. `start` checks the required values, builds a `NetworkMonitorManager.Config`
 * and initialises the manager. The nested `Service` holds static state shared with `start`. A host
 * set through `changeHost` before `start` is the one passed to `init`, and the `inited` flag set
 * after a successful `init` decides whether later host changes are forwarded to the manager.
 */
package com.alibaba.ha.adapter.plugin;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.AliHaParam;
import com.alibaba.ha.protocol.AliHaPlugin;
import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitorPlugin implements AliHaPlugin {

    /**
     * Required by `start`: a null or empty key makes it log a warning and return before `enabling`
     * is touched, so a later `start` after `setRsaPublishKey` can still run.
     */
    public String mRsaPublishKey;
    /**
     * Guards initialisation. Once set, it stays true even if `init` throws, so a later `start`
     * logs nothing and does not retry.
     */
    public AtomicBoolean enabling = new AtomicBoolean(false);

    @Override
    public String getName() {
        return Plugin.networkmonitor.name();
    }

    public void setRsaPublishKey(String rsaPublicKey) {
        mRsaPublishKey = rsaPublicKey;
    }

    @Override
    public void start(AliHaParam aliHaParam) {
        Application application = aliHaParam.application;
        Context context = aliHaParam.context;
        String appId = aliHaParam.appId;
        String appKey = aliHaParam.appKey;
        String appVersion = aliHaParam.appVersion;
        String channel = aliHaParam.channel;
        String userNick = aliHaParam.userNick;
        String appSecret = aliHaParam.appSecret;
        // `application` or `context` must be present, and `appId`, `appKey`, `appSecret` and
        // `appVersion` must be non-null. `channel` and `userNick` are not checked and may reach
        // the config as null.
        if ((application == null && context == null) || appId == null || appKey == null
                || appSecret == null || appVersion == null
            || TextUtils.isEmpty(mRsaPublishKey)) {
            Log.w("AliHaAdapter", "param is unlegal, networkmonitor plugin start failure ");
            return;
        }
        // Only the first caller that gets past validation flips false to true and initialises,
        // even when several threads race.
        if (enabling.compareAndSet(false, true)) {
            try {
                // Uses `application` directly when given, otherwise the application context cast
                // to `Application`. `Service.host` is read here, so it is null unless `changeHost`
                // ran earlier.
                NetworkMonitorManager.Config config = new NetworkMonitorManager.Config()
                    .context(application != null ? application : (Application) context.getApplicationContext()).appId(appId).appKey(appKey)
                    .appSecret(appSecret)
                    .appVersion(appVersion).host(Service.host).channel(channel).rsaPublicKey(mRsaPublishKey)
                    .userNick(userNick);
                // Any throwable from this optional setting is swallowed so that `init` still runs.
                try {
                    config.setNoCollectionDataType(aliHaParam.noCollectionDataType);
                } catch (Throwable ignored) {
                }

                NetworkMonitorManager.getInstance().init(config);
                // Set only after `init` returns normally, so `changeHost` forwards to the manager
                // only from then on.
                Service.inited = true;
            } catch (Throwable e) {
                Log.w("AliHaAdapter", "init networkmonitor failed. ", e);
            }
        }
    }

    public static class Service {
        /**
         * Static and shared by every plugin instance; read once at `start` and replaced by
         * `changeHost`.
         */
        public static String host = null;
        public static boolean inited = false;

        /**
         * Always stores the host, so an early call still affects a later `start`; the manager is
         * called only when `inited` is true.
         */
        public static void changeHost(String host) {
            NetworkMonitorPlugin.Service.host = host;
            if (inited) {
                NetworkMonitorManager.getInstance().changeHost(host);
            }
        }

        public static void openDebug(boolean openDebug) {
        }

        /**
         * Calls the manager whether or not `start` has run, and swallows any throwable it raises.
         */
        public static void openHttp(boolean openHttp) {
            try {
                NetworkMonitorManager.getInstance().openHttp(openHttp);
            } catch (Throwable e) {
            }
        }

        public static void updateUserNick(final String userNick) {
            try {
                NetworkMonitorManager.getInstance().updateUserNick(userNick);
            } catch (Throwable e) {
            }
        }
    }
}
