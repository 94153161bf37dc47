/*
 * Packages the insert of one EncryptedCallbacksBean into the encrypted database as a callable. It
 * launches the work in the fragment's lifecycleScope and returns the resulting Job.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EncodeCallbackLauncher(
    private val fragment: UnEncryptedFragment,
    private val bean: EncryptedCallbacksBean
) : () -> Job {

    override fun invoke(): Job = fragment.lifecycleScope.launch {
        // The DAO insert runs on Dispatchers.Default, off the main thread.
        withContext(Dispatchers.Default) {
            App.encryptedDatabase.encryptedCallbacksDao().insert(bean)
        }
    }
}
