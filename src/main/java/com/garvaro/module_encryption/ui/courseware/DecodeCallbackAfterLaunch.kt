/*
 * Moves work to the Default dispatcher and suspends until insertDecryptionCallbackAfterLaunch has
 * stored the given record, leaving the caller's dispatcher free meanwhile.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun decodeCallbackAfterLaunch(data: DecryptionCallbacksBean) {
    withContext(Dispatchers.Default) {
        insertDecryptionCallbackAfterLaunch(data)
    }
}
