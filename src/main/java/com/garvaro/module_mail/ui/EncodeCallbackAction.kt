/*
 * Inserts the given encrypted-callback records with one DAO call off the main thread. The launched
 * Job is returned at once, before the insert finishes.
 */
package com.garvaro.module_mail.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EncodeCallbackAction(
    private val activity: SendEmailActivity,
    private val secretFile: List<EncryptedCallbacksBean>
) : () -> Job {

    override fun invoke(): Job {
        // Launched in lifecycleScope, so destroying the activity cancels the coroutine.
        return activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val dao = App.encryptedDatabase.encryptedCallbacksDao()
                dao.insert(*secretFile.toTypedArray())
            }
        }
    }
}
