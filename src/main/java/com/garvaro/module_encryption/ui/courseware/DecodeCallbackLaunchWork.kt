/*
 * Runs insertDecryptionCallback for one callback record on the Default dispatcher and suspends the
 * caller until it returns.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decodeCallbackLaunchWork(data: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallback(data)
    }
}
