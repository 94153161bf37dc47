// Stand-in for Alibaba tbrest (com.alibaba.sdk.android.tbrest.utils.AppUtils): the name of this process.
package com.alibaba.sdk.android.tbrest.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getMyProcessNameByAppProcessInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) return info.processName;
        }
        return null;
    }
}
