/*
 * Wraps one database insert as a callable that starts a coroutine tied to the activity's lifecycle
 * and runs the insert off the main thread.
 */
package com.garvaro.module_main.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InsertRecordTask(
    private val activity: MainActivity,
    private val bean: DecryptionCallbacksBean
) : () -> Job {
    /**
     * Returns the launched Job so callers can wait for or cancel it.
     */
    override operator fun invoke() = activity.lifecycleScope.launch {
        withContext(Dispatchers.Default) {
            App.decryptionDatabase.decryptionCallbacksDao().insert(
                bean
            )
        }
    }
}
