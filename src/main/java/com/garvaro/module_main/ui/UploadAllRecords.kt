/*
 * Reads every stored callback record, deletes them all, then sends one request per record from the
 * main thread; the request callback reinserts a record in the background.
 */
package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun MainActivity.uploadAllRecords() {
    // 逐条调用授权记录回调接口，成功后将记录重新写入数据库
    val allDecryptionCallbacks = App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(null)
    // Stops early when the query returns an empty list.
    if (allDecryptionCallbacks?.size!! <= 0) return
    // All records are removed before any request, so only those reinserted by the callback stay
    // stored.
    App.decryptionDatabase.decryptionCallbacksDao().delete(*(allDecryptionCallbacks.toTypedArray())
    )
    val paramMap = HashMap<String, Any>()
    allDecryptionCallbacks.forEach {
        // The one map is reused, with both keys overwritten and serialized on each pass.
        paramMap["recordId"] = it.recordId
        paramMap["org"] = false
        withContext(Dispatchers.Main) {
            App.appViewModel.fileAccreditDecodeCallback(paramMap.toJson()) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        App.decryptionDatabase.decryptionCallbacksDao().insert(
                            it
                        )
                    }
                }
            }
        }
    }
}
