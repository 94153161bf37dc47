/*
 * Streams the adapter's snapshot through FilteredFileFlow and collects what it forwards via
 * SelectionCollector into selectList.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import kotlinx.coroutines.flow.asFlow

// 将列表快照过滤后收集到 selectList
internal suspend fun UnEncryptedFragment.collectSelection(selectList: java.util.ArrayList<FileEntity>) {
    FilteredFileFlow(adapter.snapshot().asFlow())
        .collect(SelectionCollector(selectList))
}
