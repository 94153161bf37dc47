package com.garlator.lib_base.base

import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson

fun BaseVMBActivity<*, *>.fileAccreditDecodeCallback(
    params: Map<String, Any>,
    bean: DecryptionCallbacksBean
) {
    // Sends params as JSON; the lambda stores this one record in the database.
    App.appViewModel.fileAccreditDecodeCallback(params.toJson()) {
        launchInsertDecryptionCallback(bean)
    }
}
