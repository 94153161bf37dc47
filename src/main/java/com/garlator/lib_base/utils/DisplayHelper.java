/*
 * Wraps the system DisplayManager to tell whether any display besides the default one is attached,
 * and to add or remove listeners for display changes.
 */
package com.garlator.lib_base.utils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * 功能：屏幕辅助类
 */

public class DisplayHelper {
    // 获取系统显示管理器
    public DisplayManager displayManager;

    public DisplayHelper(Context context) {
        // 获取系统显示管理器
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    // 检查是否有外接显示器
    public boolean hasExternalDisplay() {
        Display[] displays = displayManager.getDisplays();
        if (displays.length == 0) {
            return false;
        } else {
            for (Display display: displays) {
                if (display.getDisplayId() == Display.DEFAULT_DISPLAY) {
                    // 默认显示器代表当前手机
                    continue;
                }
                // Returns at the first display whose id is not the default: ids [0, 2] give true,
                // and [0] alone gives false.
                return true;
            }
        }
        return false;
    }

    // 设置屏幕感应监听器
    public void registerListener(DisplayManager.DisplayListener listener) {
        // A null handler delivers callbacks on the calling thread's Looper, so this must be called
        // from a thread that has one.
        displayManager.registerDisplayListener(listener, null);
    }

    // 清除屏幕感应监听器
    public void unregisterListener(DisplayManager.DisplayListener listener) {
        displayManager.unregisterDisplayListener(listener);
    }
}
