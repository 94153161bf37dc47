package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads the recordIds of every callback queried with false as one batch; a null query result
 * throws, and an empty one sends nothing.
 */
private suspend fun MainActivity.uploadRecordsBatch() {
    val decryptionCallbacksBeanArr =
        App.decryptionDatabase.decryptionCallbacksDao().queryDecryptionCallbacks(false)
    if (decryptionCallbacksBeanArr!!.size > 0) {
        // These rows are removed before the request is made, and put back if it fails.
        App.decryptionDatabase.decryptionCallbacksDao()
            .delete(*decryptionCallbacksBeanArr.toTypedArray())
        val params = HashMap<String, Any>()
        val recordIdArr = ArrayList<Any>()
        for (decryptionCallbacksBean in decryptionCallbacksBeanArr) {
            recordIdArr.add(decryptionCallbacksBean.recordId)
        }
        params["recordId"] = recordIdArr
        params["org"] = false
        withContext(Dispatchers.Main) {
            decodeCallback(params.toJson()) {
                lifecycleScope.launch {
                    // The failure callback puts the rows back off the main thread inside
                    // lifecycleScope, so it is cancelled along with the activity.
                    withContext(Dispatchers.Default) {
                        insertDecryptionCallbacks(decryptionCallbacksBeanArr)
                    }
                }
            }
        }
    }
}
