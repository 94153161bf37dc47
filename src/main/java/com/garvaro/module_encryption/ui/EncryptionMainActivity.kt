/*
 * Builds the encryption main screen: a list of file categories with counts, and a tab bar with a
 * private tab plus a USB tab shown only while a storage path outside "emulated" is found.
 * loadModuleLists fills the list on Dispatchers.Default through addModuleBeans, which counts files
 * and, when the user data asks for the course, checks storage paths and updates the USB tab back
 * on the main thread. updateModuleAdapter then gives mAdapter the list for selectedTab and
 * switches between the module list and the migration panel. setNotPermissionsData runs the same
 * storage-path check and tab update on its own inside lifecycleScope.
 */
package com.garvaro.module_encryption.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.base.BaseActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import com.garvaro.module_encryption.databinding.EncryptionActivityEncryptionMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EncryptionMainActivity : BaseActivity<NoViewModel, EncryptionActivityEncryptionMainBinding>() {
    /**
     * Picks a USB path from the storage paths and updates the USB tab, leaving the module list
     * unchanged; lifecycleScope ties the work to the activity, so it is cancelled when the
     * activity is destroyed.
     */
    private fun setNotPermissionsData() {

        lifecycleScope.launch {
            lifecycleScope.launch {
                // Storage paths are read on Dispatchers.Default so the lookup does not block the
                // main thread.
                val list = withContext(Dispatchers.Default) {
                    XUtil.getStoragePaths(this@EncryptionMainActivity)
                }
                var usbPath = ""
                list.forEach {
                    Log.d("StoragePaths", "Path: $it")
                    // Any path without "emulated" counts as removable storage; if several qualify
                    // the last one wins, and if none does usbPath stays empty, which removes the
                    // USB tab. E.g. one emulated path and one other path give usbPath equal to the
                    // other path.
                    if (!it.contains("emulated")) {
                        usbPath = it
                    }
                }
                // Tab views must be changed on the main thread, hence the switch back.
                withContext(Dispatchers.Main) {
                    addUsbTabForPermissions(usbPath)
                }
            }
        }

    }

    // 添加或者移除USB的Tab
    private suspend fun addUsbTabForPermissions(usbPath: String) {
        // Index 0 is taken as the private tab, so a count of 1 means no USB tab yet and 2 means it
        // is present; repeated calls with the same path neither add a second tab nor remove one.
        if (!TextUtils.isEmpty(usbPath)) {
            // usb不为空
            if (binding.tabLayout.tabCount == 1) {
                // 之前没有添加过
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setCustomView(createTabView("U盘", 1))
                )
            }
        } else {
            //usb为空
            if (binding.tabLayout.tabCount == 2) {
                // 之前监测到 u盘拔出了,移除usb 的tab
                binding.tabLayout.removeTabAt(1)
            }
        }
    }

    // 填充私盘的模块列表，并根据存储路径添加或移除U盘的Tab
    private suspend fun addModuleBeans(listEncryptionModuleBeans: MutableList<EncryptionModuleBean>) {

        // When file permission is missing and the course is to be shown, all five categories get a
        // fixed count of "0" instead of scanning storage; a null userData falls to the scanning
        // branch.
        if (!UserManager.isFilePermission && UserManager.userData?.showCourse == true) {
            // 展示教程时各模块数量显示为0
            listEncryptionModuleBeans.add(EncryptionModuleBean("照片", R.drawable.icon_module_encrytion_picture, "0"))
            listEncryptionModuleBeans.add(EncryptionModuleBean("视频", R.drawable.icon_module_encrytion_mp4, "0", 1))
            listEncryptionModuleBeans.add(EncryptionModuleBean("音频", R.drawable.icon_module_encrytion_mp3, "0", 1))
            listEncryptionModuleBeans.add(EncryptionModuleBean("文档", R.drawable.icon_module_encrytion_file, "0"))
            listEncryptionModuleBeans.add(EncryptionModuleBean("下载", R.drawable.icon_module_encrytion_download, "0"))
        } else {
            // Each count is the media files found through App.appContext plus the files under that
            // category's FileManager path matching its type suffix, index 0 for photos through 3
            // for documents; e.g. 12 images and 3 stored files give "15".
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "照片", R.drawable.icon_module_encrytion_picture,
                    (FileUtils.getImageFiles(App.appContext).size
                            + FileUtils.getFilesWithSuffix(FileManager.getPath(0), FileUtils.getTypeSuffix(0)).size).toString()
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "视频", R.drawable.icon_module_encrytion_mp4,
                    (FileUtils.getVideoFiles(App.appContext).size
                            + FileUtils.getFilesWithSuffix(FileManager.getPath(1), FileUtils.getTypeSuffix(1)).size).toString(),
                    1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "音频", R.drawable.icon_module_encrytion_mp3,
                    (FileUtils.getAudioFiles(App.appContext).size
                            + FileUtils.getFilesWithSuffix(FileManager.getPath(2), FileUtils.getTypeSuffix(2)).size).toString(),
                    1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "文档", R.drawable.icon_module_encrytion_file,
                    (FileUtils.getDocumentFiles(App.appContext).size
                            + FileUtils.getFilesWithSuffix(FileManager.getPath(3), FileUtils.getTypeSuffix(3)).size).toString()
                )
            )
            // Downloads use index 6 and getAllFilesWithSuffix, added to the download files found
            // through mContext.
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "下载", R.drawable.icon_module_encrytion_download,
                    "${FileUtils.getAllFilesWithSuffix(FileManager.getPath(6), FileUtils.getTypeSuffix(6)).size + FileUtils.getDownloadFiles(mContext).size}"
                )
            )
        }
        // Added after both branches with a count of "0", so the list always ends up with six
        // entries.
        listEncryptionModuleBeans.add(EncryptionModuleBean("凑数", R.drawable.icon_module_encrytion_download, "0"))
        val userData = UserManager.userData
        // The USB tab is only updated here when userData exists and showCourse is true; otherwise
        // the tab bar is left as it was.
        if (userData != null && userData.showCourse) {
            val storagePaths = XUtil.getStoragePaths(mContext)
            var usbPath = ""
            storagePaths.forEach {
                Log.d("StoragePaths", "Path: $it")
                if (!it.contains("emulated")) {
                    usbPath = it
                }
            }
            // This runs inside the Dispatchers.Default block of loadModuleLists, so the tab change
            // has to move to Main.
            withContext(Dispatchers.Main) {
                addUsbTabForInit(usbPath)
            }

        }
    }

    /**
     * Same add-or-remove rule as addUsbTabForPermissions, reached from the module-loading path.
     */
    private suspend fun addUsbTabForInit(usbPath: String) {
        if (!TextUtils.isEmpty(usbPath)) {
            // usb不为空
            if (binding.tabLayout.tabCount == 1) {
                // 之前没有添加过
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab()
                        .setCustomView(createTabView("U盘", 1))
                )
            }
        } else {
            //usb为空
            if (binding.tabLayout.tabCount == 2) {
                // 之前监测到 u盘拔出了,移除usb 的tab
                binding.tabLayout.removeTabAt(1)
            }
        }


    }

    // 加载私盘和U盘的模块列表
    private suspend fun loadModuleLists() {
        // addModuleBeans appends to this list in place, so it is created before the Default block
        // and read only after that block returns.
        val listEncryptionModuleBeans = arrayListOf<EncryptionModuleBean>()
        val usbListEncryptionModuleBeans = arrayListOf<EncryptionModuleBean>()
        // File counting and storage lookups run off the main thread.
        withContext(Dispatchers.Default) {
            addModuleBeans(listEncryptionModuleBeans)
        }

        withContext(Dispatchers.Main) {
            updateModuleAdapter(listEncryptionModuleBeans, usbListEncryptionModuleBeans)
        }
    }

    // 更新模块适配器的数据
    private suspend fun updateModuleAdapter(
        listEncryptionModuleBeans: MutableList<EncryptionModuleBean>,
        usbListEncryptionModuleBeans: MutableList<EncryptionModuleBean>
    ) {
        // selectedTab 0 shows the private list; any other value shows the USB list.
        mAdapter.setNewData(if (selectedTab == 0) listEncryptionModuleBeans else usbListEncryptionModuleBeans)
        viewModel.hideLoading("")
        // On the USB tab the migration panel replaces the module list; rvModule becomes INVISIBLE
        // and keeps its layout space, while on other tabs the panel is GONE and takes no space.
        if (selectedTab == 1) {
            binding.dataMigrationLinear.visibility = View.VISIBLE
            binding.rvModule.visibility = View.INVISIBLE
        } else {
            binding.dataMigrationLinear.visibility = View.GONE
            binding.rvModule.visibility = View.VISIBLE
        }
    }

}
