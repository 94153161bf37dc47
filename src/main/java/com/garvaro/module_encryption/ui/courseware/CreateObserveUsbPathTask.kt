/*
 * Applies a found USB path without a prompt: stores it as the courseware path and starts moving
 * files into the courseware folder beneath it.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils

import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil

/**
 * 找到 U 盘时设置课件路径并在后台移动文件
 */
internal fun createObserveUsbPathTask(usbPath: String, fragment: HomeCoursewareItemFragment) {
    // An empty path means no drive matched and leaves everything unchanged.
    if (!TextUtils.isEmpty(usbPath)) {
        fragment.getAppViewModel().setCoursewarePath(usbPath)
        XUtil.moveFilesInBackground(
            usbPath,
            usbPath + AppConstants.sikongCoursewarePath
        )
    }
}
