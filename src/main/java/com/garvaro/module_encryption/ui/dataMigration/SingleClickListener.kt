/*
 * Handles the migrate button on the USB migration screen by first debouncing the click, then
 * checking the selection and USB space, then comparing the local source folder with the USB target
 * folder. When no file names are shared, it shows the progress popup and runs MigrateToUsbTask on
 * the thread pool. Otherwise it shows a popup for handling duplicates, and that popup's callback
 * gets the same folders and file count. The progress popup is stored on the activity so later code
 * can reach it.
 */
package com.garvaro.module_encryption.ui.dataMigration

import android.view.View
import android.widget.TextView

import com.garlator.lib_base.base.AppConstants
import com.garlator.lib_base.data.bean.FileManager
import com.garlator.lib_base.utils.FileUtils
import app.util.ThreadPoolManager
import com.garlator.lib_base.utils.XUtil
import com.garlator.lib_base.widgets.popup.MigrateToUsbPop
import com.garlator.lib_base.widgets.popup.MigrateToUsbTypePop
import com.garvaro.module_encryption.databinding.EncryptionActivityMigrateToUsbBinding
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster

import java.io.File

import kotlin.jvm.internal.Ref

import com.lxj.xpopup.XPopup

class SingleClickListener(
    private val clickTime: Ref.LongRef,
    private val targetView: View,
    private val binding: EncryptionActivityMigrateToUsbBinding,
    private val activity: MigrateToUsbActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val interval = System.currentTimeMillis() - clickTime.element
        // The time is stored even for rejected clicks, so taps 300 ms and 600 ms after an accepted
        // tap are both ignored, since each gap from the previous tap is under 500 ms.
        clickTime.element = System.currentTimeMillis()
        if (interval < 500) {
            return //无效点击
        }
        val currentView = targetView as TextView
        if (binding.recyclerView.bindingAdapter.checkedPosition.isEmpty()) {
            Toaster.show("请选择要迁移的文件")
            return
        }
        if (activity.selectedFileSize() <= 0L) {
            Toaster.show("没有需要迁移的文件")
            return
        }
        // Both sizes come from the activity, and equal sizes still pass.
        if (activity.selectedFileSize() > activity.usbFreeSpace()) {
            //提示超过U盘空间
            Toaster.show("迁移文件大小超过U盘剩余空间")
            return
        }

        val sourceFolderPath = FileManager.getPath(12) + "/" + FileUtils.getFolderName(12)
        val sourceFolder = File(sourceFolderPath)
        val targetFolder = File(activity.usbPath + AppConstants.sikongCoursewarePath)

        // Counts file names present in both folders; zero means migration starts at once below.
        val commonFileCount = XUtil.countCommonFileNames(sourceFolder, targetFolder)

        // Counts every entry directly inside the source folder, or 0 when listFiles returns null,
        // such as for a missing folder.
        val allFile = sourceFolder.listFiles()?.size ?: 0
        activity.migrateToUsbPop =
            MigrateToUsbPop(
                activity.context,
                0,
                0,
                allFile
            )

        if (commonFileCount == 0) {
            XPopup.Builder(activity.context)
                .hasShadowBg(true).isTouchThrough(false).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).isRequestFocus(false)
                .isCenterHorizontal(true).atView(activity.mBinding.recyclerView)
                .asCustom(activity.migrateToUsbPop)
                .show()

            // Sets the shown popup to 0 of allFile before the background task starts reporting.
            activity.migrateToUsbPop?.setProgress(0, 0, allFile)
            val task =
                MigrateToUsbTask(activity, sourceFolder, targetFolder, allFile)
            // The copy runs off the main thread, so this handler returns while the popup stays
            // open.
            ThreadPoolManager.getInstance().submit(task)
        } else {
            //重复文件处理弹窗
            XPopup.Builder(activity.context)
                .hasShadowBg(true).isTouchThrough(false).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).isRequestFocus(false)
                .isCenterHorizontal(true).atView(activity.mBinding.recyclerView)
                .asCustom(
                    MigrateToUsbTypePop(
                        activity.context,
                        MigrateToUsbTypeCallback(
                            activity,
                            allFile,
                            sourceFolder,
                            targetFolder
                        ),
                        commonFileCount
                    )
                )
                .show()
        }
    }
}
