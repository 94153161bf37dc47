package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GroupCoursewareListFragment.resolveUsbPath() {
    val storagePaths = XUtil.getStoragePaths(requireActivity())
    val usbPath: Ref.ObjectRef<String> = Ref.ObjectRef()
    // Starts empty, so when no path qualifies, applyUsbPath skips everything.
    usbPath.element = ""

    // The last storage path that is not emulated is taken as the USB drive
    for (path in storagePaths) {
        if (!path.contains("emulated")) {
            usbPath.element = path
        }
    }

    // applyUsbPath always runs on Main, whatever dispatcher called this.
    withContext(Dispatchers.Main) {
        applyUsbPath(usbPath)
    }
}
