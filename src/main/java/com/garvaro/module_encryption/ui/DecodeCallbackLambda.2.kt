package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DecodeCallbackLambda(
    private val activity: FileDetailsActivity,
    private val data: DecryptionCallbacksBean
) : () -> Job {
    override fun invoke(): Job {
        return activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // Runs off the main thread. The insert belongs to the activity's lifecycleScope,
                // so it is cancelled when the activity is destroyed.
                App.decryptionDatabase.decryptionCallbacksDao().insert(data)
            }
        }
    }

}
