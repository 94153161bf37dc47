/*
 * Screen size lookups and soft-keyboard helpers for activities and views. The size methods read
 * the default display's metrics through the window service, and the keyboard methods go through
 * InputMethodManager. isHideInput reports whether a touch landed outside a given EditText.
 */
package com.garlator.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class WindowUtil {

    /**获取屏幕的宽度*/
    public static int getWindowWidth(Context context) {
        // DisplayMetrics from getMetrics can leave out system decoration such as the navigation
        // bar, so this may be less than the physical width.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    /**获取屏幕的高度*/
    public static int getWindowHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInputView( Activity context) {
        if (context==null){
            return;
        }
        InputMethodManager manager = ((InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        // Skipped when nothing has focus, since there
        // is no token to hide from.
        if (context.getCurrentFocus() != null ){
            if (manager != null){
                // Flags of 0 also hide a keyboard opened with SHOW_FORCED, as
                // showSoftInputView(true) does.
                manager.hideSoftInputFromWindow(context.getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInputView(boolean show, View view) {
        // The view must be non-null in both branches. The hide branch uses the application window
        // token and runs only when isActive returns true.
        if (show) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        }
    }

    /**
     * 判断多点击区域是否是输入框 是否隐藏输入法
     */
    public static boolean isHideInput(View v, MotionEvent event) {
        // Returns true only for an EditText whose window-relative box, from getLocationInWindow,
        // does not strictly contain the event's x and y, so a touch exactly on an edge counts as
        // outside. Any other view, or null, gives false. The event coordinates are used as given,
        // so they must be in the same window space.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
