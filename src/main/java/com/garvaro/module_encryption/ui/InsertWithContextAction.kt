package com.garvaro.module_encryption.ui

import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the insert off the caller's thread onto Dispatchers.Default.
 */
class InsertWithContextAction(
    private val data: DecryptionCallbacksBean
) {
    // Runs the database insert on the default dispatcher
    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        InsertDecryptionCallback(data )()
    }
}
