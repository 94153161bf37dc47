package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches a coroutine in the fragment's lifecycle scope that stores the
 * decryption callback record on the default dispatcher.
 */
internal class DecodeCallbackLauncher(
    private val fragment: OrdinaryCoursewareListFragment,
    private val data: DecryptionCallbacksBean
) : () -> Job {
    /**
     * The Job belongs to the fragment's lifecycle scope. If the fragment is destroyed before the
     * coroutine starts, it is cancelled and the record may never be inserted.
     */
    override fun invoke(): Job = fragment.lifecycleScope.launch {
        withContext(Dispatchers.Default) {
            App.decryptionDatabase.decryptionCallbacksDao().insert(data)
        }
    }
}
