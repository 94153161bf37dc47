/*
 * Runs decodeCallbackInner for one record on the Default dispatcher and suspends the caller until
 * it finishes.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decodeCallbackWorker(data: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        decodeCallbackInner(data)
    }
}
