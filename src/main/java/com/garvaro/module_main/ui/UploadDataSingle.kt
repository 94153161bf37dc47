/*
 * Sends the given parameters as JSON through App.api.post, and the lambda passed to post saves the
 * given record to the local database.
 */
package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun MainActivity.uploadDataSingle(
    params: Map<String, Any>,
    decryptionCallbacksBean: DecryptionCallbacksBean
) {
    App.api.post(params.toJson()) {
        lifecycleScope.launch {
            // The insert runs on Dispatchers.Default so the database write stays off the main
            // thread.
            withContext(Dispatchers.Default) {
                App.decryptionDatabase.decryptionCallbacksDao().insert(decryptionCallbacksBean)
            }
        }
    }
}
