/*
 * Handles the end of a courseware download. On completion, a pool thread stores the file's MD5 in
 * the local database, then the UI thread reports the size, refreshes the list and releases the
 * task. SAME_TASK_BUSY and FILE_BUSY ends are ignored. Any other end deletes the stored MD5 row.
 * Unless the end was a cancel, it also cancels the task, reports failure to the fragment's
 * listener and shows a toast built from the cause.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.db.CoursewareLocalFileMd5Info
import com.garlator.lib_base.ext.toJson
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.garlator.lib_base.utils.ThreadUtils
import app.util.ThreadPoolManager
import com.drake.brv.utils.bindingAdapter
import com.hjq.toast.Toaster
import com.garlator.lib_base.secretkey.KeyDeriver
import com.liulishuo.okdownload.SpeedCalculator
import java.io.File
import kotlin.math.ceil

class DownloadEndCallback(
    private val item: CoursewareBean.Record,
    private val fragment: GroupCoursewareListFragment
) : (DownloadTask, EndCause, Exception?, SpeedCalculator) -> Unit {

    override fun invoke(
        task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator
    ) {
        // Hashing reads the whole file, so the insert runs on a pool thread before any UI work.
        if (cause == EndCause.COMPLETED) {
            ThreadPoolManager.getInstance().submit {
                storeFileMd5(item, fragment, task)
            }
        } else if (cause == EndCause.SAME_TASK_BUSY || cause == EndCause.FILE_BUSY) {
        } else {
            ThreadPoolManager.getInstance().submit {
                deleteFileMd5(item)
            }
            // A CANCELED end still drops the MD5 row, but it skips the failure callback and the
            // toast.
            if (cause != EndCause.CANCELED) {
                task.cancel()
                item.notifyChange()
                fragment.downLoadListener?.onDownloadFailed()
                // The serialized cause is matched by substring for storage-full and parent-folder
                // errors. These get a fixed message in place of the raw error text.
                if (toJson(realCause).contains("No space left on device") || toJson(realCause).contains("Create parent folder failed!")) {
                    Toaster.showLong("存储空间不足，请清理存储空间后重试")
                    return
                }
                Toaster.showLong(toJson(realCause))
            }
        }
    }

    companion object {
        private fun storeFileMd5(item: CoursewareBean.Record, fragment: GroupCoursewareListFragment, task: DownloadTask) {
            val coursewareLocalFileMd5InfoDao = App.coursewareDatabase.coursewareLocalFileMd5InfoDao()
            val fileId = item.fileId
            val localFilePath = item.localFilePath
            coursewareLocalFileMd5InfoDao.insert(
                CoursewareLocalFileMd5Info(fileId, KeyDeriver.fileMd5(localFilePath))
            )
            // This is posted only after the insert returns, so the UI work runs with the row
            // already stored.
            ThreadUtils.runOnUiThread {
                onDownloadComplete(item, fragment, task)
            }
        }

        private fun onDownloadComplete(item: CoursewareBean.Record, fragment: GroupCoursewareListFragment, task: DownloadTask) {
            val fileLength = File(item.localFilePath).length()
            // Size is in KB, rounded up: 1025 bytes gives ceil(1.0009765625) = 2.
            val fileSize = ceil(fileLength / 1024.0).toLong()
            fragment.downLoadListener?.onDownloadSuccess(item, fileSize)
            if (fragment.onlineState == 0) {
                Toaster.show(item.fileName + "下载完成")
            }
            fragment.mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
            // The tag is cleared and the task cancelled only after the listener call and the list
            // refresh.
            task.setTag(null)
            task.cancel()
        }

        private fun deleteFileMd5(item: CoursewareBean.Record) {
            val fileId = item.fileId
            val queryMd5Info = App.coursewareDatabase
                .coursewareLocalFileMd5InfoDao()
                .queryMd5Info(fileId)
            // If no row exists for this fileId, nothing is deleted.
            queryMd5Info?.let {
                App.coursewareDatabase.coursewareLocalFileMd5InfoDao().delete(it)
            }
        }
    }
}
