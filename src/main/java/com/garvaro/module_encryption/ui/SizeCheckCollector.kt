/*
 * Passes on files under 2147483648 bytes; a larger one is dropped after a toast, a one-second
 * suspend and closing InfoDialog.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class SizeCheckCollector(private val downstream: FlowCollector<FileEntity>) :
    FlowCollector<FileEntity> {
    override suspend fun emit(value: FileEntity) {
        // File.length() returns 0 for a missing file, so such a path passes this check.
        if (File(value.path).length() < 2147483648L) {
            downstream.emit(value)
        } else {
            Toaster.show("文件大于2G，无法加密")
            delay(1000)
            InfoDialog.dismiss()
        }

    }
}
