/*
 * Uses a found USB path without a dialog: sets the adapter's path and moves files into a subfolder
 * of that drive; empty paths are ignored.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil

internal fun CoursewareFragment.usbPathSelected(usbPath: String) {
    if (!TextUtils.isEmpty(usbPath)) {
        mAdapter.setUsbPath(usbPath)
        XUtil.moveFilesInBackground(usbPath, usbPath + AppConstants.sikongCoursewarePath)
    }
}
