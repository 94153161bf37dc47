/*
 * Reads the stored callback rows queried with false, deletes them, and sends their record ids to
 * the upload step on the main thread.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processDecryptionCallbacks(activity: BaseVMBActivity<*, *>) {
    val list: MutableList<DecryptionCallbacksBean> =
        App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(false)!!.toMutableList()
    if (list.isNotEmpty()) {
        // Rows are deleted before upload, and the same list is passed on so it can be inserted
        // again.
        App.decryptionDatabase.decryptionCallbacksDao().delete(*list.toTypedArray())
        val map = hashMapOf<String, Any>()
        val recordId = mutableListOf<Any?>()
        list.forEach {
            recordId.add(it.recordId)
        }
        // For example, ids 5 and 9 give {recordId=[5, 9], org=false}.
        map["recordId"] = recordId
        map["org"] = false
        withContext(Dispatchers.Main) {
            uploadDecryptionCallbacks(map, activity, list)
        }
    }
}
