/*
 * Takes the records matching the true query flag out of the local callbacks table, submits each
 * record's id as JSON on the main thread, and in submit's callback writes that record back to the
 * table on a background thread.
 */
package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.uploadSentRecords() {
    val list =
        App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(true)
    // A null query result throws here, and an empty list skips all of the work below.
    if (list?.size!! > 0) {
        App.decryptionDatabase.decryptionCallbacksDao()
            .delete(*list.toTypedArray())
        val map = HashMap<String, Any?>()
        list.forEach {
            map["recordId"] = it.recordId
            withContext(Dispatchers.Main) {
                submit(map.toJson()) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.Default){
                            App.decryptionDatabase.decryptionCallbacksDao().insert(it)
                        }
                    }
                }
            }
        }
    }
}
