/*
 * Each call starts a new decodeCallbackLaunchWork coroutine in the fragment's lifecycleScope and
 * returns its Job, so destroying that lifecycle cancels the work.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DecodeCallbackLauncher(private val fragment: CoursewareFragment, private val data: DecryptionCallbacksBean) : () -> Job {
    override fun invoke(): Job = fragment.lifecycleScope.launch { decodeCallbackLaunchWork(data) }
}
