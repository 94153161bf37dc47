/*
 * Starts a migration of the internal courseware folder when the button is clicked. After a 500 ms
 * debounce and checks on the selection, the total size and the free space, it counts file names
 * found in both the internal folder and the USB target folder. With no shared names it shows the
 * progress popup and runs a MigrationTask on the thread pool. Otherwise it shows
 * MigrateToUsbTypePop and leaves the next step to MigrationTypeCallback.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.view.View

import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.data.bean.MigrateToUsbBean
import com.garlator.lib_base.utils.FileUtils
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.popup.MigrateToUsbPop
import com.garlator.lib_base.widgets.popup.MigrateToUsbTypePop
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToLocalBinding
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

import java.io.File

import kotlin.jvm.internal.Ref

import com.lxj.xpopup.XPopup

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val binding: EncryptionActivityMigrateToLocalBinding,
    private val activity: MigrateToLocalActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val interval = currentTime - lastClickTime.element
        // The time is stored even for ignored clicks, so each click is measured against the one
        // before it: clicks at 0, 300 and 900 ms run, skip, run.
        lastClickTime.element = System.currentTimeMillis()
        if (interval < 500) {
            return
        }
        val models =
            binding.recyclerView.bindingAdapter.getCheckedModels<MigrateToUsbBean>()
        // The checked list is only tested for emptiness here; the migration itself works on whole
        // folders.
        if (models.isEmpty()) {
            Toaster.show("请选择要迁移的文件")
            return
        }
        if (activity.totalSelectFileSize <= 0) {
            Toaster.show("没有需要迁移的文件")
            return
        }
        // Both sizes come from the activity, and a selection exactly equal to the free space still
        // passes.
        if (activity.totalSelectFileSize > activity.availableSpace) {
            Toaster.show("迁移文件大小超过手机剩余空间")
            return
        }
        val internalPath: String = activity.rootPath + AppConstants.sikongCoursewarePath
        val usbFile =
            File(FileManager.getPath(12) + "/" + FileUtils.getFolderName(
                12))
        val internalFile = File(internalPath)
        val repeatFileNumber =
            XUtil.countCommonFileNames(internalFile, usbFile)
        // listFiles() returns null when the path is not a directory or cannot be listed, which
        // gives a count of 0.
        val internalFileSize: Int = internalFile.listFiles()?.size ?: 0
        // The popup is built before either branch and stored on the activity, which is also what
        // MigrationTask and MigrationTypeCallback receive.
        activity.migrateToUsbPop = MigrateToUsbPop(
            activity.activityContext,
            0,
            0,
            internalFileSize
        )
        if (repeatFileNumber == 0) {
            XPopup.Builder(activity.activityContext)
                .hasShadowBg(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isCenterHorizontal(true)
                .atView((activity.mBinding as EncryptionActivityMigrateToLocalBinding).recyclerView)
                .asCustom(activity.migrateToUsbPop)
                .show()
            activity.migrateToUsbPop
                ?.setProgress(0, 0, internalFileSize)
            val task: MigrationTask = MigrationTask(
                activity,
                internalFile,
                usbFile,
                internalFileSize
            )
            ThreadPoolManager.getInstance().submit(task)
        } else {
            XPopup.Builder(activity.activityContext)
                .hasShadowBg(true)
                .isTouchThrough(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isCenterHorizontal(true)
                .atView((activity.mBinding as EncryptionActivityMigrateToLocalBinding).recyclerView)
                .asCustom(
                    MigrateToUsbTypePop(
                        activity.activityContext,
                        MigrationTypeCallback(
                            activity,
                            internalFileSize,
                            internalFile,
                            usbFile
                        ),
                        repeatFileNumber
                    )
                )
                .show()
        }
    }
}
