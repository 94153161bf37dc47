/*
 * Waits five seconds, picks a storage path that is not emulated, then hands it to the main thread
 * for a yes/no prompt.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import com.garlator.lib_base.utils.XUtil

/**
 * 等待 5 秒后查找 U 盘路径，再回到主线程询问用户
 */
internal suspend fun createObserveDelayedScanTask(fragment: HomeCoursewareItemFragment) {
    // The caller's coroutine is suspended here; cancelling it during this wait stops the scan.
    delay(5000)

    var usbPath = ""
    XUtil.getStoragePaths(fragment.requireActivity()).apply {
        forEach {
            // A later match overwrites an earlier one, so the last non-emulated path wins, and no
            // match leaves it empty.
            if (!it.contains("emulated")) {
                usbPath = it
            }
        }
    }
    withContext(Dispatchers.Main) {
        createObserveUsbDialogTask(usbPath, fragment)
    }
}
