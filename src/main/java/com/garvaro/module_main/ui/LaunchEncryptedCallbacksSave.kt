package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope

import com.garlator.lib_base.db.EncryptedCallbacksBean

import kotlinx.coroutines.launch

/**
 * Nothing is saved until the returned lambda runs; lifecycleScope cancels the save on destroy.
 */
internal fun MainActivity.launchEncryptedCallbacksSave(data: List<EncryptedCallbacksBean>): () -> Unit =
    {
        lifecycleScope.launch {
            saveEncryptedCallbacks(data)
        }
    }
