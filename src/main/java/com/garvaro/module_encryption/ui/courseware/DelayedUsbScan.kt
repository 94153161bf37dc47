package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.utils.XUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun CoursewareFragment.delayedPathSearch() {
    var usbPath = ""
    // Waits 5000 ms before listing storage; requireActivity then throws if the fragment has
    // detached.
    delay(5000L)
    val list = XUtil.getStoragePaths(requireActivity())
    // The last path that is not the emulated internal storage wins
    for (s in list) {
        if (!s.contains("emulated")) {
            usbPath = s
        }
    }
    // The dialog is built on Main.
    withContext(Dispatchers.Main) { showUsbCopyDialog(usbPath) }
}
