/*
 * Scans storage paths right away and applies the chosen one on the main thread without asking the
 * user.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.garlator.lib_base.utils.XUtil

/**
 * 取最后一个非 emulated 的存储路径作为 U 盘路径，再回到主线程处理
 */
internal suspend fun createObserveScanTask(fragment: HomeCoursewareItemFragment) {
    var usbPath = ""
    XUtil.getStoragePaths(fragment.requireActivity()).apply {
        // Uses the same selection rule as the delayed scan: the last path without "emulated" is
        // kept, or it stays empty.
        forEach {
            if (!it.contains("emulated")) {
                usbPath = it
            }
        }
    }
    // The possibly empty path goes on, and the handler ignores an empty one.
    withContext(Dispatchers.Main) {
        createObserveUsbPathTask(usbPath, fragment)
    }
}
