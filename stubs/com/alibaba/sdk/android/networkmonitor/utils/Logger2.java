// Stand-in for Alibaba EMAS network monitor's internal log (imported by the vendored sources as internal.Logger2,
// util.Logger2 and logging.Logger2): writes to the Android log.
package com.alibaba.sdk.android.networkmonitor.utils;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
