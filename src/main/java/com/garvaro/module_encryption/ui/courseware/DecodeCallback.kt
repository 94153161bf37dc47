/*
 * Moves work to the Default dispatcher and suspends until insertDecryptionCallback has stored the
 * given decryption callback record.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeCallback(data: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallback(data)
    }
}
