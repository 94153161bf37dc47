/*
 * Asks the user whether to use a detected USB drive, and only on confirmation hands the path to
 * confirmUsbCopy.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import app.dialog.CommonDialog
import com.garlator.lib_base.R

internal fun CoursewareFragment.showUsbCopyDialog(usbPath: String) {
    // An empty path means no non-emulated storage was found, so no dialog appears.
    if (!TextUtils.isEmpty(usbPath)) {
        val dialog = CommonDialog(requireActivity())
        dialog?.setTitle("是否使用U盘？")
        dialog?.setConfirmColor(
            resources.getColor(
                R.color._16ADFF,
                requireActivity().theme
            )
        )
        dialog?.setConfirmText("是")
        dialog?.setOnDialogClickListener { confirmUsbCopy(usbPath) }
        dialog?.setCancelText("否")
        dialog?.setCheckboxVisible(false)
        dialog?.show()
    }
}
