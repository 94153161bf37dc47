package com.alibaba.sdk.android.networkmonitor;

public final class R {
    private R() {}

    public static final class string {
        public static int app_name = 0x7f110040;

        private string() {}
    }
}
