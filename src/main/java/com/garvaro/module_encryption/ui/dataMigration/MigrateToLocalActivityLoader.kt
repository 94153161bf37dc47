/*
 * Collects storage state for the migrate-to-local screen and then shows it. Non-emulated storage
 * paths become source paths, the internal volume's space is measured, and the local courseware
 * folder is sized, dated and counted into one list row. File work runs on the caller's dispatcher;
 * only the view updates switch to Main.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.os.Environment
import android.util.Log
import android.view.View

import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garlator.lib_base.utils.XUtil
import com.garvaro.module_encryption.R
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMigrationState(activity: MigrateToLocalActivity) {
        val paths = XUtil.getStoragePaths(activity.appContext)
        paths.forEach {
            Log.d("StoragePaths", "Path: $it")
            // Paths containing "emulated" are skipped, so only removable or other volumes are
            // added as sources.
            if (!it.contains("emulated")) {
                activity.addSourcePath(it)
            }
        }
        activity.setExternalRoot(Environment.getExternalStorageDirectory().absolutePath)

        // 获取存储空间信息
        val externalStoragePath = activity.getInternalStoragePath()

        val externalStorageDir = File(externalStoragePath)
        activity.totalSpace = externalStorageDir.totalSpace
        activity.freeSpace = externalStorageDir.freeSpace
        // Used space feeds the progress bar as a whole percentage: 48 GB used of 64 GB gives 75. A
        // zero total gives NaN, which toInt turns into 0.
        activity.usedSpace = activity.totalSpace - activity.freeSpace

        // 计算存储使用比例
        val usedPercentage = (activity.usedSpace.toFloat() / activity.totalSpace * 100).toInt()

        val path1 = activity.getLocalRootPath() + AppConstants.sikongCoursewarePath
        //获取本地存储桶的容量

        val file1 = File(path1)
        // The raw byte count is kept on the activity; the formatted copy is only for display.
        activity.migrateSize = XUtil.directorySize(file1)
        val size1 = XUtil.formatFileSize(activity.migrateSize)

        //获取本地存储桶的最后修改时间
        val modifiedTime1 = XUtil.getFolderModifiedTime(path1)

        // The list holds just one row, for the courseware folder, and it starts collapsed.
        val listOf = mutableListOf<MigrateToUsbBean>()
        listOf.add(
            MigrateToUsbBean(
                "课件", size1,
                XUtil.countFiles(file1).toString(),
                modifiedTime1, false
            )
        )
        withContext(Dispatchers.Main) {
            activity.mBinding.progressBar.progress = usedPercentage
            activity.mBinding.usbSize.text =
                "${XUtil.formatFileSize(activity.usedSpace)}/${
                    XUtil.formatFileSize(
                        activity.totalSpace
                    )
                }"
            activity.mBinding.localSize.text = "0 B"
            activity.mBinding.recyclerView.linear().setup {
                addType<MigrateToUsbBean>(R.layout.encryption_item_migrale_course_to_usb)
                // The tap flips the row's expand flag and shows or hides the rows below it by
                // position. A row at position 2 with three children affects positions 3, 4 and 5.
                // Children with no bound view holder are left unchanged.
                R.id.showMore.onClick {
                    val mModel = getModel<MigrateToUsbBean>()
                    mModel.expand = !mModel.expand
                    mModel.children?.forEachIndexed { index, _ ->
                        rv?.findViewHolderForLayoutPosition(layoutPosition + 1 + index)
                            ?.itemView?.visibility = if (mModel.expand) View.VISIBLE else View.GONE
                    }
                }
            }.addModels(listOf)
        }
    }
