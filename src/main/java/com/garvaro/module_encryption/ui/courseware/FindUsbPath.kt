package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.utils.XUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoursewareFragment.findUsbPath() {
    // Stays empty when only emulated storage is listed.
    var usbPath = ""
    val list = XUtil.getStoragePaths(requireActivity())
    // The last path that is not the emulated internal storage wins
    for (s in list) {
        if (!s.contains("emulated")) {
            usbPath = s
        }
    }
    // usbPathSelected updates the adapter, so it runs on the main thread.
    withContext(Dispatchers.Main) {
        usbPathSelected(usbPath)
    }
}
