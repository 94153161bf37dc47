package com.garvaro.module_main.ui

import com.garlator.lib_base.db.DecryptionCallbacksBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveDecryptionCallbacks(data: List<DecryptionCallbacksBean>) {
    // Moves the blocking insert off the caller's thread onto the Default pool.
    withContext(Dispatchers.Default) {
        insertDecryptionCallbacks(data)
    }

}
