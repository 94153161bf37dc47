/*
 * Counts entities as a flow emits them. Each one is reported to the fragment as a success, and the
 * progress dialog is completed once the count reaches total.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.FlowCollector

class ProgressFlowCollector(
    private val fragment: UnEncryptedFragment,
    private val total: Int,
) : FlowCollector<FileEntity> {

    private fun handleEntity(entity: FileEntity) {
        with(fragment) {
            encodeCallback(entity, true)
            // The count is read from and written back to the fragment, not kept in this collector.
            val encryptedCount = indexEncryption
            indexEncryption = encryptedCount + 1
            when {
                // With total 3 and a starting count of 0, the third emit raises the count to 3 and
                // marks completion.
                indexEncryption == total -> {
                    InfoDialog.updateState("1.00", 1, "加密已完成")
                }

                // This is checked only when the count differs from total. A zero total reports
                // failure and throws, which stops the collection.
                total == 0 -> {
                    InfoDialog.updateState("1.00", 2, "加密失败")
                    throw RuntimeException()
                }
            }
        }
    }

    override suspend fun emit(value: FileEntity) {
        handleEntity(value)
    }
}
