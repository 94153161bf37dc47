/*
 * Suspends while insertDecryptionCallback runs on Dispatchers.Default, which keeps the database
 * write off the caller's thread.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveDecryptionCallback(bean: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallback(bean)
    }
}
