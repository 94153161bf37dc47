/*
 * Waits five seconds, then finds the last non-emulated storage path on the IO dispatcher. After a
 * further one-second pause on the main thread, it asks the user whether to use the USB drive, if
 * such a path exists.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import app.dialog.CommonDialog
import com.garlator.lib_base.R
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun OrdinaryCoursewareListFragment.showUsbPromptAfterDelay(){
    withContext(Dispatchers.IO){
        delay(5000L)
        var usbPath = ""
        XUtil.getStoragePaths(requireActivity())
            .forEach { path ->
                if (!path.contains("emulated")) { // skip internal (emulated) storage
                    // Later matches overwrite earlier ones, so with two drives the last one listed
                    // wins.
                    usbPath = path
                }
            }
        withContext(Dispatchers.Main){
            delay(1000L)
            if (!TextUtils.isEmpty(usbPath)) {
                CommonDialog(requireActivity()).apply {
                    setTitle("是否使用U盘？")
                    setConfirmColor(resources.getColor(R.color._16ADFF, requireActivity().theme))
                    setConfirmText("是")
                    // Confirming selects tab index 1, points the presenter at the drive and starts
                    // moving files into its courseware subfolder.
                    setOnDialogClickListener {
                        selectedIndex = 1
                        refreshTab(1)
                        presenter.setUsbPath(usbPath)
                        XUtil.moveFilesInBackground(usbPath, usbPath + AppConstants.sikongCoursewarePath)
                    }
                    setCancelText("否")
                    setCheckboxVisible(false)
                    show()
                }
            }
        }
    }
}
