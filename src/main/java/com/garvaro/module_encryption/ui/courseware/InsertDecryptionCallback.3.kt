package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Inserts the decryption callback record into the database off the main thread. */
internal suspend fun insertDecryptionCallback(data: DecryptionCallbacksBean) {
    // Suspends the caller until the insert finishes, then resumes on the caller's own dispatcher.
    withContext(Dispatchers.Default) {
        App.decryptionDatabase.decryptionCallbacksDao().insert(data)
    }
}
