// Stand-in for EasyHttp (com.hjq.http): keeps the OkHttpClient, server, response handler and retry settings.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;

import okhttp3.OkHttpClient;

public final class EasyConfig {
    private static volatile EasyConfig instance;

    private final OkHttpClient client;
    private String server = "";
    private IRequestHandler handler;
    private int retryCount;
    private long retryTime = 2000;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    /** The configuration set by the last into(). */
    public static EasyConfig getInstance() {
        return instance;
    }

    public EasyConfig setServer(String server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        this.retryCount = count;
        return this;
    }

    public EasyConfig setRetryTime(long millis) {
        this.retryTime = millis;
        return this;
    }

    /**
     * This stub stores the settings without checks, while EasyHttp's into() throws when the
     * client, server or handler is missing.
     */
    public void into() {
        instance = this;
    }
}
