/*
 * Saves encrypted-callback records: invoking it launches a coroutine in the activity's lifecycle
 * scope, cancelled with that lifecycle, and returns its Job.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EncodeCallbackLauncher(
    private val activity: SendEmailActivity,
    private val secretFile: List<EncryptedCallbacksBean>
) : Function0<Job> {
    override fun invoke(): Job {
        return activity.lifecycleScope.launch {
            // Database writes run off the main thread
            withContext(Dispatchers.Default) {
                val encryptedCallbacksDao = App.encryptedDatabase.encryptedCallbacksDao()
                // Spreads the list into the vararg insert so one call writes every record.
                encryptedCallbacksDao.insert(*secretFile.toTypedArray())
            }
        }
    }
}
