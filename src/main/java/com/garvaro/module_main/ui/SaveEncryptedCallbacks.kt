package com.garvaro.module_main.ui

import com.garlator.lib_base.db.EncryptedCallbacksBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveEncryptedCallbacks(data: List<EncryptedCallbacksBean>) {
    // Moves the blocking insert off the caller's thread onto the Default pool.
    withContext(Dispatchers.Default) {
        insertEncryptedCallbacks(data)
    }
}
