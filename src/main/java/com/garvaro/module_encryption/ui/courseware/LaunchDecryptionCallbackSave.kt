/*
 * Starts saving a decryption callback in the fragment's lifecycle scope and returns the Job, which
 * is cancelled when that lifecycle is destroyed.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoursewareFragment.launchDecryptionCallbackSave(bean: DecryptionCallbacksBean):Job{
    return lifecycleScope.launch {
        saveDecryptionCallbackOnLaunch(bean)
    }
}
