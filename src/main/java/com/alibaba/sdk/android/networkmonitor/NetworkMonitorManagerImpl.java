/*
 * Implements the manager as a singleton whose state moves from 0 (not initialized) to 1 (init
 * accepted, sender being built on a background thread) to 2 (sender built). changeHost, openHttp
 * and updateUserNick calls made before state 2 are kept in fields and folded in when createSender
 * builds the EmasSender. After that they go straight to the sender. init also registers an app
 * lifecycle observer that passes foreground and background transitions, stamped with
 * elapsedRealtime, to every registered ActivityTimeListener.
 */
package com.alibaba.sdk.android.networkmonitor;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.ha.protocol.lifecycle.AppLifecycleSubject;
import com.alibaba.ha.protocol.lifecycle.LifecycleObserver;
import com.alibaba.sdk.android.emas.EmasSender;
import com.alibaba.sdk.android.networkmonitor.filter.FilterHandler;

import com.alibaba.sdk.android.networkmonitor.utils.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkMonitorManagerImpl extends NetworkMonitorManager {

    static NetworkMonitorManagerImpl instance = new NetworkMonitorManagerImpl();

    /**
     * 0 means not started, 1 means init accepted, 2 means sender ready; isStarted is true for both
     * 1 and 2.
     */
    private final AtomicInteger state = new AtomicInteger(0);

    private Context context;

    private Config config;
    /**
     * Values set before the sender exists; null means fall back to the Config value. httpEnabled
     * is boxed so that null can mean not set, distinct from false.
     */
    private String userNick;
    private Boolean httpEnabled;
    private String host;
    private EmasSender sender;
    private List loggers;
    /**
     * Copy-on-write lets listeners be added while a lifecycle callback is iterating.
     */
    private List<ActivityTimeListener> listeners = new CopyOnWriteArrayList<ActivityTimeListener>();

    public boolean isStarted() {
        return this.state.get() > 0;
    }

    public Context getContext() {
        return this.context;
    }

    public void addListener(ActivityTimeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void addLogger(com.alibaba.sdk.android.networkmonitor.utils.Logger logger) {
        if (logger == null) return;
        // Created on first add, so getLoggers returns null until then.
        if (loggers == null) {
            loggers = new ArrayList();
        }
        loggers.add(logger);
    }

    /**
     * Shares a lock with createSender, so a new host is either read by the builder or, once state
     * is 2, forwarded to the sender; it can never be lost in between.
     */
    @Override
    public synchronized void changeHost(String host) {
        if (this.state.get() == 2) {
            this.sender.changeHost(host);
        } else {
            this.host = host;
        }

    }

    @Override
    public synchronized void openHttp(boolean http) {
        if (this.state.get() == 2) {
            this.sender.openHttp(http);
        } else {
            this.httpEnabled = http;
        }

    }

    @Override
    public void init(final Config config) {
        // A failed check returns before state changes, so init can be retried with a corrected
        // Config.
        if (config.context == null || TextUtils.isEmpty(config.appId)
                || TextUtils.isEmpty(config.appKey)
                || TextUtils.isEmpty(config.appVersion)
                || TextUtils.isEmpty(config.rsaPublicKey)) {
            Logger2.error("NetworkMonitorManager", "init network monitor failed. please check params.");
            return;
        }
        // Only the first valid init passes; later calls do nothing and log nothing.
        if (state.compareAndSet(0, 1)) {
            context = config.context.getApplicationContext();
            this.config = config;
            // The sender is built off the caller's thread, and filter rules are requested only
            // after it exists.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    createSender();
                    FilterHandler.getInstance().requestFilterRules(NetworkMonitorManagerImpl.this.config.appId, NetworkMonitorManagerImpl.this.config.rsaPublicKey);
                }
            }).start();

            AppLifecycleSubject.getInstance().addObserver(new LifecycleObserver() {
                @Override
                public void onForeground(Activity activity) {
                    // Example: active 1 and total 3 notifies listeners, while active 1 and total 1
                    // does not.
                    if (AppLifecycleSubject.getInstance().getActiveActivityCount() == 1
                            && AppLifecycleSubject.getInstance().getTotalActivityCount() != 1) {
                        // App从后台转到前台
                        if (listeners != null && !listeners.isEmpty()) {
                            // One timestamp is shared by all listeners.
                            long time = SystemClock.elapsedRealtime();
                            for (ActivityTimeListener listener : listeners) {
                                listener.onForeground(time);
                            }
                        }
                    }
                }

                @Override
                public void onBackground(Activity activity) {
                    // App从前台转到后台
                    if (listeners != null && !listeners.isEmpty()) {
                        long time = SystemClock.elapsedRealtime();
                        for (ActivityTimeListener listener : listeners) {
                            listener.onBackground(time);
                        }
                    }
                }
            });

            Logger2.info("NetworkMonitorManager", "init network monitor success. version=1.6.5");
        }
    }

    @Override
    public void removeLogger(com.alibaba.sdk.android.networkmonitor.utils.Logger logger) {
        if (logger == null) return;
        if (loggers == null) return;
        loggers.remove(logger);
    }

    @Override
    public void setNoCollectionDataType(int noCollectionDataType) {
        // A null config means init was never accepted. Otherwise the sender is fetched, and built
        // now on this thread if the background thread has not finished.
        if (config == null) {
            return;
        }
        getSender().setNoCollectionDataType(noCollectionDataType);
    }

    @Override
    public synchronized void updateUserNick(String userNick) {
        if (this.state.get() == 2) {
            this.sender.setUserNick(userNick);
        } else {
            this.userNick = userNick;
        }
    }

    /**
     * The lock and null check stop the background thread and getSender from both building a
     * sender. Pending values win over Config: if changeHost("a") ran before the build and
     * config.host is "b", the sender uses "a".
     */
    private synchronized void createSender() {
        if (sender != null) {
            return;
        }
        this.sender = new EmasSender.Builder()
                .context(this.config.context)
                .appId(this.config.appId)
                .appKey(this.config.appKey)
                .appVersion(this.config.appVersion)
                .channel(this.config.channel)
                .userNick(this.userNick != null ? this.userNick : config.userNick)
                .host(this.host != null ? this.host : config.host)
                .businessKey("61004_AliHANetwork")
                .openHttp(this.httpEnabled != null? this.httpEnabled : config.useHttp)
                .appSecret(config.appSecret)
                .build();
        this.sender.setNoCollectionDataType(config.noCollectionDataType);
        // Set last, so the setters forward to the sender only once it is fully built.
        this.state.set(2);
    }

    public List getLoggers() {
        return loggers;
    }

    /**
     * Reads without locking when the sender already exists. Must only be called after init has set
     * config, because createSender reads it.
     */
    public EmasSender getSender() {
        if (sender != null) {
            return sender;
        }
        createSender();
        return sender;
    }
}
