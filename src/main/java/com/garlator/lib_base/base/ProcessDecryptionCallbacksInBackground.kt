package com.garlator.lib_base.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseVMBActivity<*, *>.processDecryptionCallbacksInBackground() {
    // Moves the query and delete onto Default; the send switches back to Main.
    withContext(Dispatchers.Default) {
        processDecryptionCallbacks(this@processDecryptionCallbacksInBackground)
    }
}
