/*
 * Lists the phone's courseware folder as one row and shows how full the drive is. reload works in
 * two steps. On an IO thread it picks the drive path and measures the folder's size, file count
 * and modified time into a MigrateToUsbBean. Back on the main thread it fills the drive's progress
 * bar and size text and sets up the list with that row. MigrateToUsbTask calls reload after a
 * move, so every figure is read again.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.BaseVMBActivity
import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.popup.MigrateToUsbPop
import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToUsbBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * 迁移到U盘：手机里的课件（一项），选中后迁到 U 盘的课件文件夹
 */
class MigrateToUsbActivity :
    BaseVMBActivity<NoViewModel, EncryptionActivityMigrateToUsbBinding>(R.layout.encryption_activity_migrate_to_usb) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MigrateToUsbActivity::class.java))
        }
    }

    /**
     * Read by MigrateToUsbTypeCallback to build the progress popup.
     */
    val context: Context get() = this

    /** The drive: the last mounted volume outside the phone's own storage. */
    var usbPath = ""
    var migrateToUsbPop: MigrateToUsbPop? = null
    /**
     * Rebuilt on every read from FileManager.getPath and FileUtils.getFolderName with the same
     * key.
     */
    private val courseware: File get() = File(FileManager.getPath(12) + "/" + FileUtils.getFolderName(12))

    /**
     * Walks the whole folder tree on each call while the row is checked; an unchecked list gives 0
     * without touching the disk.
     */
    fun selectedFileSize(): Long = if (mBinding.recyclerView.bindingAdapter.checkedCount > 0) XUtil.directorySize(courseware) else 0L

    fun usbFreeSpace(): Long = File(usbPath).freeSpace

    override fun initViews(savedInstanceState: Bundle?) {
        initToolbar(mBinding.titleBar, null)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        mBinding.migrateToUsb.setOnClickListener(SingleClickListener(Ref.LongRef(), mBinding.migrateToUsb, mBinding, this))
        reload()
    }

    /** The drive's space and the phone's courseware row, read off the main thread. */
    fun reload() {
        lifecycleScope.launch {
            val row = withContext(Dispatchers.IO) {
                // Each path without "emulated" overwrites usbPath, so when two drives are mounted
                // the last one listed wins; with none, usbPath keeps its earlier value, which
                // starts empty.
                XUtil.getStoragePaths(context).forEach {
                    if (!it.contains("emulated")) usbPath = it
                }
                MigrateToUsbBean(
                    "课件", XUtil.formatFileSize(XUtil.directorySize(courseware)), XUtil.countFiles(courseware).toString(),
                    XUtil.getFolderModifiedTime(courseware.path), false
                )
            }
            val drive = File(usbPath)
            val used = drive.totalSpace - drive.freeSpace
            // Percentage of the drive in use: 16 GB total with 4 GB free gives 12 GB used and 75.
            // The zero check avoids a divide by zero when the path reports no size.
            mBinding.progressBar.progress = if (drive.totalSpace == 0L) 0 else (used * 100 / drive.totalSpace).toInt()
            mBinding.usbSize.text = "${XUtil.formatFileSize(used)}/${XUtil.formatFileSize(drive.totalSpace)}"
            mBinding.localSize.text = "0 B"
            // setup gives the list a new adapter on every reload, built with the row's formatted
            // size, and the one-row list becomes its models.
            mBinding.recyclerView.linear().setup(MigrateToUsbSetup(this@MigrateToUsbActivity, row.fileSize)).models = listOf(row)
        }
    }
}
