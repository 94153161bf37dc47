// Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly:crashreport): no report leaves the
// device; a caught exception the app hands in is written to the log.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class CrashReport {
    private CrashReport() {}

    public static void postCatchedException(Throwable throwable) {
        Log.e("CrashReport", "caught exception", throwable);
    }
}
