package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Used as a success callback; the launched Job is cancelled when the fragment's lifecycle is
 * destroyed.
 */
class LaunchInsertAction(
    private val fragment: EncryptedFragment,
    private val data: DecryptionCallbacksBean
) : () -> Job {
    // Success callback: stores the callback record in the fragment's lifecycle scope
    override operator fun invoke() = fragment.lifecycleScope.launch{ InsertWithContextAction(data)() }
}
