/*
 * Drains the decryption-callback table: it reads the records with a null query argument, deletes
 * them all, then sends one callback per record on the main thread. The lambda handed to each
 * callback writes that record back into the table from the activity's lifecycle scope.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun BaseVMBActivity<*, *>.syncAllDecryptionRecords() =
    withContext(Dispatchers.Default) {
        val list = App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(null)
        if (list?.size!! <= 0) return@withContext
        App.decryptionDatabase.decryptionCallbacksDao().delete(*list.toTypedArray())
        // One map is reused for every record, but it is serialised inside each iteration, so each
        // JSON carries only that record's recordId with org set to false.
        val map = HashMap<String, Any>()
        list.forEach {
            map["recordId"] = it.recordId
            map["org"] = false
            withContext(Dispatchers.Main) {
                it.syncCallbackItemWithOrg(map, this@syncAllDecryptionRecords)
            }
        }
    }

/**
 * Sends one record's callback; if it does not go through, the record is put back.
 */
private fun DecryptionCallbacksBean.syncCallbackItemWithOrg(map: Map<String, Any>, activity: BaseVMBActivity<*, *>) {
    activity.decodeCallback(map.toJson()) {
        activity.lifecycleScope.launch { insertDecryptionCallbackInBackground(this@syncCallbackItemWithOrg) }
    }
}
