/*
 * Drains records queried with true: all are deleted first, then each recordId goes out through
 * coursewareCallback on the main thread, and the lambda given to it reinserts the record on a
 * background dispatcher.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BaseVMBActivity<*, *>.syncFlaggedDecryptionRecords() = withContext(Dispatchers.Default) {
    val list = App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(true)
    if (list?.size!! <= 0) return@withContext
    // 同步回调
    App.decryptionDatabase.decryptionCallbacksDao().delete(*list.toTypedArray())
    // The map is shared across records, but the JSON is built per iteration, so only recordId
    // changes and no org key is sent.
    val map = HashMap<String, Any>()
    list.forEach {
        map["recordId"] = it.recordId
        withContext(Dispatchers.Main) {
            coursewareCallback(map.toJson()) {
                // Put the record back if the callback does not go through
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        App.decryptionDatabase.decryptionCallbacksDao().insert(it)
                    }
                }
            }
        }
    }
}
