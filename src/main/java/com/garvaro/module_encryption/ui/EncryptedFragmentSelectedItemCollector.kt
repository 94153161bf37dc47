/*
 * Collector that turns each emitted file entity into a DecryptFileBean carrying its fileId and
 * path, and appends it to a list the caller owns.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.FileEntity

import kotlinx.coroutines.flow.FlowCollector

internal class EncryptedFragmentSelectedItemCollector(
    private val selectItems: MutableList<DecryptFileBean>,
) : FlowCollector<FileEntity?> {

    override suspend fun emit(it: FileEntity?) {
        val bean = DecryptFileBean()
        // A null entity still adds a bean, with both fields left null.
        bean.fileId = it?.fileId
        bean.originalPath = it?.path
        selectItems.add(bean)
    }
}
