/*
 * Invoking this starts a coroutine in the activity's lifecycle scope that inserts one callbacks
 * bean through the encrypted database's DAO, and returns that coroutine's Job.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope

import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EncodeCallbackLambda(
    private val activity: FileDetailsActivity,
    private val encryptedCallbacksBean: EncryptedCallbacksBean
) : () -> Job {

    override fun invoke(): Job {
        return activity.lifecycleScope.launch {
            // Moves the insert off the main thread; the lifecycle scope cancels the job if the
            // activity is destroyed first.
            withContext(Dispatchers.Default) {
                App.encryptedDatabase.encryptedCallbacksDao().insert(encryptedCallbacksBean)
            }
        }
    }
}
