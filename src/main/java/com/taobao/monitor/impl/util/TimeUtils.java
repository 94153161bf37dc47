/*
 * Supplies timestamps from the uptime clock instead of wall-clock time.
 */
package com.taobao.monitor.impl.util;

import android.os.SystemClock;

public class TimeUtils {
    public static long currentTimeMillis() {
        // Milliseconds since boot, excluding deep sleep, so not comparable with epoch times.
        return SystemClock.uptimeMillis();
    }
}
