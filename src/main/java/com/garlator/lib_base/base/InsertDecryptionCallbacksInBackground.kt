package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDecryptionCallbacksInBackground(data: List<DecryptionCallbacksBean>) {
    // Runs the database insert on the Default dispatcher, off the caller's thread.
    withContext(Dispatchers.Default) {
        insertDecryptionCallbacks(data.toMutableList())
    }
}
