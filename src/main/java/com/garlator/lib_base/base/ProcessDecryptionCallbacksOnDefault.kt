/*
 * Extension that runs the whole read, delete and upload pass on the Default dispatcher, passing
 * the receiver activity through.
 */
package com.garlator.lib_base.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseVMBActivity<*, *>.processDecryptionCallbacksOnDefault() {
    withContext(Dispatchers.Default) {
        processDecryptionCallbacks(this@processDecryptionCallbacksOnDefault)
    }
}
