// Stand-in for Alibaba TLog (remote log): TLog's own monitor, writing its stages to the Android log.
package com.taobao.tao.log.monitor;

import android.util.Log;

public class DefaultTLogMonitorImpl {
    public void stageInfo(String stage, String tag, String msg) {
        Log.i(tag, stage + ": " + msg);
    }
}
