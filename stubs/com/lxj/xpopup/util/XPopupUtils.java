// Stand-in for XPopup (com.lxj.xpopup): the size helpers the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

public final class XPopupUtils {
    private XPopupUtils() {}

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Window window) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
