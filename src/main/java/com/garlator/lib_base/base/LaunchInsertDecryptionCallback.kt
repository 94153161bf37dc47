package com.garlator.lib_base.base

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.db.DecryptionCallbacksBean
import kotlinx.coroutines.launch

fun BaseVMBActivity<*, *>.launchInsertDecryptionCallback(bean: DecryptionCallbacksBean) {
    // Tied to lifecycleScope; an insert not yet run is cancelled with the activity.
    lifecycleScope.launch {
        insertDecryptionCallbackInBackground(bean)
    }
}
