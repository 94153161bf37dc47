/*
 * Runs the binding callback insert on Dispatchers.Default, so the caller suspends instead of
 * blocking its thread.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertBindingDecryptionCallbackOnDefault(bean: DecryptionCallbacksBean) =
    withContext(Dispatchers.Default) {
        insertBindingDecryptionCallback(bean)
    }
