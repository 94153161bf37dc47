/*
 * Converts dp to pixels using the display density of the global context.
 */
package com.taobao.monitor.impl.util;

import com.taobao.monitor.impl.common.Global;

public class DensityUtils {
    public static int dpToPx(int dpValue) {
        float scale = Global.instance().context().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5, truncated to 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
