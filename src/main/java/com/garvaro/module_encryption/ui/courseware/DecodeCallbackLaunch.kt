/*
 * Starts callback work in fragment lifecycle scopes, so each coroutine is cancelled when its
 * fragment's lifecycle ends.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun GroupCoursewareListFragment.launchDecryptionCallback(bean: DecryptionCallbacksBean) =
    lifecycleScope.launch {
        insertBindingDecryptionCallbackOnDefault(bean)
    }

/**
 * Returns a lambda, not a Job: nothing launches until the caller invokes it, and each call
 * launches a new coroutine.
 */
fun decodeCallbackLaunch(fragment: HomeCoursewareItemFragment, data: DecryptionCallbacksBean): () -> Job = {
    fragment.lifecycleScope.launch {
        decodeCallbackAfterLaunch(data)
    }
}
