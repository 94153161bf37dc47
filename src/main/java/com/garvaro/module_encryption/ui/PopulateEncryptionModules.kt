/*
 * Adds six fixed module entries to the first list, leaves the second list unchanged, and passes
 * both to applyModuleList on the main thread. It runs on Dispatchers.IO through
 * loadEncryptionModules, so the storage query stays off the UI thread while each view change
 * switches to Main.
 */
package com.garvaro.module_encryption.ui

import android.util.Log
import android.view.View
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EncryptionFragment.populateModuleList(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    listEncryptionModuleBeans.add(EncryptionModuleBean("照片", R.drawable.icon_module_encrytion_picture, "0"))
    listEncryptionModuleBeans.add(EncryptionModuleBean("视频", R.drawable.icon_module_encrytion_mp4, "0", 1))
    listEncryptionModuleBeans.add(EncryptionModuleBean("音频", R.drawable.icon_module_encrytion_mp3, "0", 1))
    listEncryptionModuleBeans.add(EncryptionModuleBean("文档", R.drawable.icon_module_encrytion_file, "0"))
    listEncryptionModuleBeans.add(EncryptionModuleBean("下载", R.drawable.icon_module_encrytion_download, "0"))
    listEncryptionModuleBeans.add(EncryptionModuleBean("凑数", R.drawable.icon_module_encrytion_download, "0"))

    if (UserManager.userData?.showCourse == true) {
        // A detached fragment returns here before applyModuleList runs, so the adapter keeps its
        // previous list; requireContext below would throw otherwise.
        if (!isAdded || getActivity() == null) {
            return
        }

        val storagePaths = XUtil.getStoragePaths(requireContext())
        // Stays empty when every path contains emulated, which hides the content below; when
        // several paths qualify, the last one is kept.
        var closestRoot = ""

        // The last path outside emulated storage is taken as the external storage root
        for (path in storagePaths) {
            Log.d("StoragePaths", "Path: $path")
            if (!path.contains("emulated")) {
                closestRoot = path
            }
        }

        withContext(Dispatchers.Main) {
            getBinding().layoutContent.visibility = if (closestRoot.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    withContext(Dispatchers.Main) {
        applyModuleList(listEncryptionModuleBeans, usbListEncryptionModuleBeans)
    }
}
