package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Nothing starts until the returned lambda is invoked. The job is cancelled with the fragment's
 * lifecycle.
 */
fun decodeCallbackLaunch(fragment: HomeCoursewareItemFragment, data: DecryptionCallbacksBean): () -> Job = {
    fragment.lifecycleScope.launch {
        decodeCallbackAfterLaunch(data)
    }
}
