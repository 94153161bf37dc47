/*
 * Scans storage paths off the main thread and keeps the last one that is not emulated internal
 * storage. If one is found, it then switches to the main thread, hands the path to the presenter
 * and starts moving files into its courseware subfolder.
 */
package com.garvaro.module_encryption.ui.courseware

import android.text.TextUtils
import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.utils.XUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrdinaryCoursewareListFragment.scanUsbPathsInBackground(){
    withContext(Dispatchers.Default){
        var usbPath = ""
        XUtil.getStoragePaths(requireActivity())
            .forEach { path ->
                if (!path.contains("emulated")) { // skip internal (emulated) storage
                    usbPath = path
                }
            }
        withContext(Dispatchers.Main){
            // An empty path means no removable storage was found, and nothing is changed.
            if (!TextUtils.isEmpty(usbPath)) {
                presenter.setUsbPath(usbPath)
                XUtil.moveFilesInBackground(usbPath, usbPath + AppConstants.sikongCoursewarePath)
            }
        }
    }
}
