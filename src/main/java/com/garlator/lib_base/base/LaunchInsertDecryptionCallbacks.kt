/*
 * Builds a deferred action that inserts the rows in a coroutine tied to the activity's
 * lifecycleScope.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.launch

/**
 * The expression body is a lambda, so calling this only returns it; each call of that lambda
 * starts one insert.
 */
fun launchInsertDecryptionCallbacks(
    activity: BaseVMBActivity<*, *>, data: MutableList<DecryptionCallbacksBean>) = {
    activity.lifecycleScope.launch {
        insertDecryptionCallbacksOnDefault(data)
    }
}
