// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): its log, written to the Android log when debug is on.
package com.taobao.monitor.olympic.logger;

import android.util.Log;

public final class Logger {
    private static boolean debug;

    private Logger() {
    }

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, msg);
    }

    public static void throwException(Throwable e) {
        if (debug) Log.w("Olympic", e);
    }
}
