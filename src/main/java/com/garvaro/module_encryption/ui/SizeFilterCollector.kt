/*
 * Stops any entity whose file is larger than 2G: it shows a toast, waits a second and closes the
 * dialog. Files at or under the limit pass through unchanged.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

    /**
     * 判断文件大小不能大于2G
     */
    class SizeFilterCollector(
        private val collector: FlowCollector<FileEntity>
    ) : FlowCollector<FileEntity> {
        override suspend fun emit(value: FileEntity) {
            // 2147483648 is 2^31 bytes; the comparison is strict, so a file of exactly that size
            // passes, and a missing file (length 0) passes too.
            if (File(value.path).length() > 2147483648L) {
                Toaster.show("文件大于2G，无法加密")
                // The entity is not emitted, so the later stages never see it.
                delay(1000L)
                InfoDialog.dismiss()
            } else {
                collector.emit(value)
            }
        }
    }
