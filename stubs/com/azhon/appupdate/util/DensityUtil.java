// Stand-in for AppUpdate (com.azhon.appupdate.util.DensityUtil): dp to px.
package com.azhon.appupdate.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
