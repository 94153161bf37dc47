/*
 * Runs when the USB dialog is confirmed: updates state, sets the adapter's path, and starts moving
 * files onto the drive.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil

internal fun CoursewareFragment.confirmUsbCopy(usbPath: String) {
    updateState(1)
    mAdapter.setUsbPath(usbPath)
    XUtil.moveFilesInBackground(usbPath, usbPath + AppConstants.sikongCoursewarePath)
}
