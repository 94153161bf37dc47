package com.garlator.lib_base.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All records are handled whatever their flag. Each is deleted before its callback runs, and the
 * callback runs on the main thread.
 */
internal suspend fun BaseVMBActivity<*, *>.syncAllDecryptionRecords() =
    withContext(Dispatchers.Default) {
        val list = App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(null)
        if (list?.size!! <= 0) return@withContext
        App.decryptionDatabase.decryptionCallbacksDao().delete(*list.toTypedArray())
        // One map is reused, and recordId is overwritten before each callback.
        val map = HashMap<String, Any>()
        list.forEach {
            map["recordId"] = it.recordId
            map["org"] = false
            withContext(Dispatchers.Main) {
                it.syncCallbackItemWithOrg(map, this@syncAllDecryptionRecords)
            }
        }
    }
