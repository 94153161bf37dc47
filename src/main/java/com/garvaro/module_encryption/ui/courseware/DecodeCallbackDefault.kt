/*
 * Suspends the caller while insertDecryptionCallback writes the bean on Dispatchers.Default,
 * keeping the database write off the calling thread.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertDecryptionCallbackOnDefault(bean: DecryptionCallbacksBean) =
    withContext(Dispatchers.Default) {
        insertDecryptionCallback(bean)
    }
