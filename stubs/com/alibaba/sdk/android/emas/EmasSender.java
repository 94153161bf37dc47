// Stand-in for Alibaba EMAS (com.alibaba.sdk.android.emas.EmasSender): the sender of monitoring data to the EMAS
// server. That server can't be reached here; the sender keeps its settings and sends nothing.
package com.alibaba.sdk.android.emas;

import android.content.Context;

public final class EmasSender {
    private String host;
    private boolean openHttp;
    private String userNick;
    private int noCollectionDataType;

    private EmasSender(Builder builder) {
        host = builder.host;
        openHttp = builder.openHttp;
        userNick = builder.userNick;
    }

    public void changeHost(String host) {
        this.host = host;
    }

    public void openHttp(boolean openHttp) {
        this.openHttp = openHttp;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setNoCollectionDataType(int noCollectionDataType) {
        this.noCollectionDataType = noCollectionDataType;
    }

    public static final class Builder {
        private String host;
        private boolean openHttp;
        private String userNick;

        /**
         * This stub ignores the context, app id, app key, app version, app secret, channel and
         * business key handed to these setters, so a built sender holds only the host, openHttp
         * flag and user nick, whereas the EMAS builder keeps them for the sender it builds.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder appVersion(String appVersion) {
            return this;
        }

        public Builder appSecret(String appSecret) {
            return this;
        }

        public Builder channel(String channel) {
            return this;
        }

        public Builder userNick(String userNick) {
            this.userNick = userNick;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder businessKey(String businessKey) {
            return this;
        }

        public Builder openHttp(boolean openHttp) {
            this.openHttp = openHttp;
            return this;
        }

        public EmasSender build() {
            return new EmasSender(this);
        }
    }
}
