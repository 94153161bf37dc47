/*
 * Removes the record's local file when it exists and, only on a successful delete, redraws every
 * item via notifyDataSetChanged; an absent file, a failed delete or any printed exception leaves
 * the UI unchanged.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.drake.brv.BindingAdapter
import java.io.File

class DeleteLocalFileTask(
        private val record: CoursewareBean.Record,
        private val adapter: BindingAdapter
) : Runnable {

    override fun run() {
        try {
            // 删除本地文件
            val localFile = File(record.localFilePath)
            if (localFile.exists()) {
                val deleted = localFile.delete()
                if (deleted) {

                    // 删除成功后刷新UI
                    adapter.notifyDataSetChanged()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
