/*
 * Builds the entries for the encryption module list and sets the tab and layout state of
 * EncryptionFragment. Counting and storage probing run on Dispatchers.Default, and all view
 * changes switch to Dispatchers.Main. Each category count adds a FileUtils listing to an extension
 * scan under FileManager.getPath(index), unless the placeholder branch is taken. When showCourse
 * is set, it also finds a storage path that does not contain "emulated" and adds or removes the
 * second tab. Finally it gives the adapter a list chosen by currentTab, hides the loading state
 * and toggles usbLayout and localLayout.
 */
package com.garvaro.module_encryption.ui

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.garlator.lib_base.base.App
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.EncryptionModuleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EncryptionFragment.loadEncryptionModules() {
    val listEncryptionModuleBeans: ArrayList<EncryptionModuleBean> = ArrayList()
    val usbListEncryptionModuleBeans: ArrayList<EncryptionModuleBean> = ArrayList()
    withContext(Dispatchers.Default) {
        // When true, every module shows a count of "0" instead of scanning storage
        val defaultBitList =
            UserManager.isFilePermission.let {
                // Only a missing file permission combined with showCourse true gives true; granted
                // permission, or null userData, leads to real scanning.
                if (!it) {
                    UserManager.userData?.showCourse == true
                } else {
                    false
                }
            }

        // Both branches add the same five entries in the same order, so adapter positions stay
        // stable and only the count strings differ.
        if (defaultBitList) {
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "照片",
                    R.drawable.icon_module_encrytion_picture,
                    "0"
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "视频",
                    R.drawable.icon_module_encrytion_mp4,
                    "0",
                    1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "音频",
                    R.drawable.icon_module_encrytion_mp3,
                    "0",
                    1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "文档",
                    R.drawable.icon_module_encrytion_file,
                    "0"
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "下载",
                    R.drawable.icon_module_encrytion_download,
                    "0"
                )
            )

        } else {
            // Each count sums two sources, for example 12 from getPictureFiles plus 3 extension
            // matches under getPath(0) gives "15"; the categories pair path and extensions by
            // index 0, 1, 2, 3, then 6.
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "照片",
                    R.drawable.icon_module_encrytion_picture,
                    "${
                        FileUtils.getPictureFiles(App.appContext).size + FileUtils.listFilesByExtensions(
                            FileManager.getPath(0), FileUtils.getFileExtensions(0)
                        ).size
                    }"
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "视频",
                    R.drawable.icon_module_encrytion_mp4,
                    "${
                        FileUtils.getVideoFiles(App.appContext).size + FileUtils.listFilesByExtensions(
                            FileManager.getPath(1),
                            FileUtils.getFileExtensions(1)
                        ).size
                    }", 1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "音频",
                    R.drawable.icon_module_encrytion_mp3,
                    "${
                        FileUtils.getAudioFiles(App.appContext).size + FileUtils.listFilesByExtensions(
                            FileManager.getPath(2),
                            FileUtils.getFileExtensions(2)
                        ).size
                    }", 1
                )
            )
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "文档",
                    R.drawable.icon_module_encrytion_file,
                    "${
                        FileUtils.getDocumentFiles(App.appContext).size + FileUtils.listFilesByExtensions(
                            FileManager.getPath(3), FileUtils.getFileExtensions(3)
                        ).size
                    }"
                )
            )
            // This entry uses findFilesByExtensions instead of listFilesByExtensions and adds
            // getTransferFiles, which needs the fragment attached because requireActivity throws
            // otherwise.
            listEncryptionModuleBeans.add(
                EncryptionModuleBean(
                    "下载",
                    R.drawable.icon_module_encrytion_download,
                    "${
                        FileUtils.findFilesByExtensions(
                            FileManager.getPath(6), FileUtils.getFileExtensions(6)
                        ).size + FileUtils.getTransferFiles(requireActivity()).size
                    }"
                )
            )

        }
        // Added after either branch, so the list always holds six entries, the last with a fixed
        // count of "0".
        listEncryptionModuleBeans.add(
            EncryptionModuleBean(
                "凑数", R.drawable.icon_module_encrytion_download,
                "${0}"
            )
        )
        // USB probing depends only on showCourse, not on file permission; isAdded and activity are
        // checked first because requireContext throws when the fragment is detached.
        if (UserManager.userData?.showCourse == true) {
            if (isAdded && activity != null) {
                val paths: MutableList<String> = XUtil.getStoragePaths(
                    requireContext()
                )
                var usbPath = ""
                // The last path without "emulated" wins; if every path is emulated, usbPath stays
                // empty and the second tab is removed.
                for (path in paths) {
                    Log.d("StoragePaths", "Path: $path")
                    if (!path.contains("emulated")) {
                        usbPath = path
                    }
                }
                // Tab changes touch views, so they run on Main; the tabCount checks ensure at most
                // one extra tab is added and only index 1 is ever removed.
                withContext(Dispatchers.Main) {
                    if (!TextUtils.isEmpty(usbPath)) {
                        if (mBinding.tabLayout.tabCount == 1) {
                            mBinding.tabLayout.addTab(
                                mBinding.tabLayout.newTab()
                                    .setCustomView(createTabView("U盘", 1))
                            )
                        }
                    } else {
                        if (mBinding.tabLayout.tabCount == 2) {
                            mBinding.tabLayout.removeTabAt(1)
                        }
                    }
                }
            }
        }
    }
    // Runs only after the background block returns, so the adapter receives the finished list.
    withContext(Dispatchers.Main) {
        mAdapter.setList(
            if (currentTab == 0) listEncryptionModuleBeans else usbListEncryptionModuleBeans
        )
        mViewModel.hideLoading("")
        // For tab 1, localLayout becomes INVISIBLE and keeps its space, while tab 0 hides
        // usbLayout with GONE.
        if (currentTab == 1) {
            mBinding.usbLayout.visibility = View.VISIBLE
            mBinding.localLayout.visibility = View.INVISIBLE
        } else {

            mBinding.usbLayout.visibility = View.GONE
            mBinding.localLayout.visibility = View.VISIBLE
        }

    }

}
