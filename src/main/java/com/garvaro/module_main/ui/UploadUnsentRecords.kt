/*
 * Takes the records matching a null query flag out of the callbacks table and passes each one,
 * with its id and an org flag of false, to uploadRecord on the main thread.
 */
package com.garvaro.module_main.ui

import com.garlator.lib_base.base.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainActivity.uploadUnsentRecords() {
    val list =
        App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(null)
    if (list?.size!! > 0) {
        App.decryptionDatabase.decryptionCallbacksDao()
            .delete(*list.toTypedArray())
        // One map serves every record, so each pass overwrites recordId before its upload.
        val map = HashMap<String, Any?>()
        list.forEach {
            map["recordId"] = it.recordId
            map["org"] = false
            withContext(Dispatchers.Main) {
                uploadRecord(map, this@uploadUnsentRecords, it)
            }
        }
    }
}
