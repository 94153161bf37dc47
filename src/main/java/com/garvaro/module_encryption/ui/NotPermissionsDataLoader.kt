/*
 * Fills the module list with six fixed entries. When user data allows it, it finds a storage path
 * outside emulated storage and shows it on the main thread. Both lists then go to
 * applyNotPermissionsModules on Main. The USB list is passed through without changes.
 */
package com.garvaro.module_encryption.ui

import android.util.Log
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EncryptionMainActivity.addNotPermissionsModules(
    listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
    usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
) {
    listEncryptionModuleBeans.add(EncryptionModuleBean("照片",R.drawable.icon_module_encrytion_picture, "0"))
    listEncryptionModuleBeans.add(EncryptionModuleBean("视频", R.drawable.icon_module_encrytion_mp4, "0",1))
    listEncryptionModuleBeans.add(EncryptionModuleBean("音频", R.drawable.icon_module_encrytion_mp3, "0",1))
    listEncryptionModuleBeans.add(EncryptionModuleBean("文档",R.drawable.icon_module_encrytion_file, "0"))
    listEncryptionModuleBeans.add(EncryptionModuleBean("下载",R.drawable.icon_module_encrytion_download, "0"))
    // This sixth entry uses the same icon as the download entry.
    listEncryptionModuleBeans.add(EncryptionModuleBean("凑数",R.drawable.icon_module_encrytion_download, "0"))

    // Stays empty if no path qualifies, and showStoragePath is still called with it.
    var externalPath=""
    val usersBean=UserManager.userData
    // The storage scan runs only when user data exists and showCourse is true.
    if(usersBean!=null && usersBean.showCourse){
    // keep the last storage path that is not on emulated (internal) storage
    for (storagePath in XUtil.getStoragePaths(mContext)) {
        Log.d("StoragePaths", "Path: $storagePath")
        // For example, given "/storage/emulated/0" then "/storage/ABCD-1234", only the second path
        // is kept.
        if(!storagePath.contains("emulated")){
            externalPath=storagePath
        }
    }
        // The caller runs on IO, so the view update has to switch to Main.
        withContext(Dispatchers.Main) {
            showStoragePath(externalPath)
        }
    }
    // The lists must be complete before this call, because the adapter receives them directly.
    withContext(Dispatchers.Main) { applyNotPermissionsModules(listEncryptionModuleBeans, usbListEncryptionModuleBeans) }
}
