package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson

fun BaseVMBActivity<*, *>.sendDecodeCallback(
    params: Map<String, Any>,
    data: List<DecryptionCallbacksBean>
) {
    // Sends params as JSON; the lambda passed here stores these same records again.
    App.appViewModel.decodeCallback(params.toJson()) {
        launchInsertDecryptionCallbacks(this, data.toMutableList())()
    }
}
