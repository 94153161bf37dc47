/*
 * Function object that, when invoked, launches a coroutine in the activity's lifecycleScope and
 * returns its Job. The coroutine runs insertEncryptedCallback for the bean on Dispatchers.Default,
 * and it is cancelled along with that scope.
 */
package com.garvaro.module_chat.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.EncryptedCallbacksBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EncodeCallbackAction(
    private val activity: IMDetailsActivity,
    private val bean: EncryptedCallbacksBean
) : () -> Job {
    override fun invoke(): Job {
        return activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                insertEncryptedCallback(bean)
            }
        }
    }
}
