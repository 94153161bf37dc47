/*
 * Offers a found USB path in a yes/no dialog. On confirm, it switches the fragment to USB mode and
 * tab 1, stores the path, and starts a background file move into a courseware folder under that
 * path.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils

import app.dialog.CommonDialog

import com.garlator.lib_base.R
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil

/**
 * 找到 U 盘时弹窗询问是否使用
 */
internal fun createObserveUsbDialogTask(usbPath: String, fragment: HomeCoursewareItemFragment) {
    // An empty path means the scan found no drive, so no dialog appears.
    if (!TextUtils.isEmpty(usbPath)) {
        val dialog = CommonDialog(fragment.requireActivity()).apply {
            setTitle("是否使用U盘？")
            setConfirmColor(fragment.resources.getColor(R.color._16ADFF, fragment.requireActivity().theme))
            setConfirmText("是")
            // Only the confirm action has a listener here, so choosing 否 leaves the mode, tab and
            // path unchanged.
            setOnDialogClickListener {
                onUsbConfirmed(fragment, usbPath)
            }
            setCancelText("否")
            setCheckboxVisible(false)
        }
        dialog.show()
    }
}

/**
 * Runs in this order: mode and tab first, then the view model path, then the move from the USB
 * root to the root plus AppConstants.sikongCoursewarePath.
 */
private fun onUsbConfirmed(fragment: HomeCoursewareItemFragment, usbPath: String) {
    fragment.usbMode = 1
    fragment.setTabIndex(1)
    fragment.getAppViewModel().setCoursewarePath(usbPath)
    XUtil.moveFilesInBackground(
        usbPath,
        usbPath + AppConstants.sikongCoursewarePath
    )
}
