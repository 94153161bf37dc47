/*
 * Function object that, on each call, launches a fragment-lifecycle coroutine that inserts the
 * held callback bean into the decryption database on Dispatchers.Default, and returns that Job so
 * the caller can join or cancel it.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DecodeRetryNotifier (
    private val fragment: EncryptedFragment,
    private val data:DecryptionCallbacksBean
) : () -> Job {
    override fun invoke(): Job {
        return fragment.lifecycleScope.launch {
            withContext(Dispatchers.Default){
                App.decryptionDatabase.decryptionCallbacksDao().insert(data)

            }
        }
    }
}
