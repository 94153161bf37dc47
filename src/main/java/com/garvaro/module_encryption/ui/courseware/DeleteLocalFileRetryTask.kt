/*
 * Runs as a Runnable that deletes the record's local file if present and refreshes the whole
 * adapter only when the delete succeeds; a missing file or failed delete changes nothing, and
 * exceptions are only printed.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.drake.brv.BindingAdapter
import java.io.File

class DeleteLocalFileRetryTask(
    private val record: CoursewareBean.Record,
    private val adapter: BindingAdapter
) : Runnable {

    override fun run() {
        try {
            // 检查文件是否存在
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
