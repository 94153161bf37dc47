/*
 * Moves the batch insert onto the Default dispatcher, so suspending callers don't do the database
 * write on their own thread; it returns once the insert finishes.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDecryptionCallbacksOnDefault(data: MutableList<DecryptionCallbacksBean>) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallbacks(data)
    }
}
