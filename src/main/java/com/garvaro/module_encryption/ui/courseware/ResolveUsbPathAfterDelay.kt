package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun GroupCoursewareListFragment.resolveUsbPathAfterDelay() {
    // Waits 5 s first; cancelling during the wait skips both the scan and the dialog.
    delay(5_000)

    val storagePaths = XUtil.getStoragePaths(requireActivity())
    val usbPath: Ref.ObjectRef<String> = Ref.ObjectRef()
    usbPath.element = ""

    // The last storage path that is not emulated is taken as the USB drive
    for (path in storagePaths) {
        if (!path.contains("emulated")) {
            usbPath.element = path
        }
    }

    // The dialog is built and shown on Main.
    withContext(Dispatchers.Main) {
        showUsbDialog(usbPath)
    }
}
