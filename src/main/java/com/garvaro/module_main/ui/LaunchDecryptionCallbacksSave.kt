package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope

import com.garlator.lib_base.db.DecryptionCallbacksBean

import kotlinx.coroutines.launch

/**
 * The insert starts only when the returned lambda runs; lifecycleScope cancels it on destroy.
 */
internal fun MainActivity.launchDecryptionCallbacksSave(data: List<DecryptionCallbacksBean>): () -> Unit {
    return {
        lifecycleScope.launch {
            saveDecryptionCallbacks(data)
        }
    }
}
