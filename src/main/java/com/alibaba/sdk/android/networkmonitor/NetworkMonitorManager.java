/*
 * Public entry point for a network monitoring service. Callers fill a chained Config, obtain the
 * single shared instance from getInstance and pass the Config to init. Afterwards they can switch
 * the server host or HTTP transport, update the user nick, limit which data types are collected,
 * and attach or detach Logger objects. Config fields are package-private so the implementation
 * reads them directly when it builds its sender.
 */
package com.alibaba.sdk.android.networkmonitor;

import android.app.Application;

import com.alibaba.sdk.android.networkmonitor.utils.Logger;

/**
 * 网络探测管家
 */
public abstract class NetworkMonitorManager {

    /**
     * Chained settings holder in which each setter stores its value and returns the same Config.
     * init rejects a Config whose context is null or whose appId, appKey, appVersion or
     * rsaPublicKey is empty. channel, userNick, host and appSecret may stay unset.
     */
    public static final class  Config {
        String appId;
        String appKey;
        String appVersion;
        Application context;
        String channel;
        /**
         * Used only if updateUserNick was not called before the sender is built.
         */
        String userNick;
        /**
         * Default transport choice, overridden by an earlier openHttp call.
         */
        boolean useHttp = false;
        /**
         * Used only if changeHost was not called before the sender is built.
         */
        String host;
        String rsaPublicKey;
        String appSecret;
        /**
         * Applied to the sender once, when it is built.
         */
        int noCollectionDataType = 0;

        public Config context(Application context) {
            this.context = context;
            return this;
        }
        public Config appId(String appId) {
            this.appId = appId;
            return this;
        }
        public Config appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }
        public Config appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }
        public Config appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
        public Config channel(String channel) {
            this.channel = channel;
            return this;
        }
        public Config host(String host) {
            this.host = host;
            return this;
        }
        public Config rsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
            return this;
        }
        public Config setNoCollectionDataType(int noCollectionDataType) {
            this.noCollectionDataType = noCollectionDataType;
            return this;
        }
        /**
         * 使用用户昵称
         */
        public Config userNick(String userNick) {
            this.userNick = userNick;
            return this;
        }
        public Config useHttp(boolean useHttp) {
            this.useHttp = useHttp;
            return this;
        }
    }

    /**
     * 获取实例
     */
    public static NetworkMonitorManager getInstance() {
        // Always returns the one eagerly created implementation object, so every caller shares its
        // state.
        return NetworkMonitorManagerImpl.instance;
    }

    /**
     * 修改服务端host
     */
    public abstract void changeHost(String host);

    /**
     * 修改是否走 http 请求
     */
    public abstract void openHttp(boolean http);


    /**
     * 修改用户昵称
     */
    public abstract void updateUserNick(String userNick);

    /**
     * 初始化网络探测服务
     */
    public abstract void init(Config config);
    /**
     * 添加日志
     */
    public abstract void addLogger(Logger logger);

    /**
     * 移除日志
     */
    public abstract void removeLogger(Logger logger);


    /**
     * 设置不收集数据类型
     */
    public abstract void setNoCollectionDataType(int noCollectionDataType);

}
