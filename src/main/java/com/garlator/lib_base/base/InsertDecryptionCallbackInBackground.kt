package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDecryptionCallbackInBackground(bean: DecryptionCallbacksBean) {
    // Keeps the single-row database write off the caller's thread.
    withContext(Dispatchers.Default) {
        insertDecryptionCallback(bean)
    }
}
