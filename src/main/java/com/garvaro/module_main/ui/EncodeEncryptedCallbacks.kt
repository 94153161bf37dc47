package com.garvaro.module_main.ui

import com.garlator.lib_base.db.EncryptedCallbacksBean
import com.garlator.lib_base.ext.toJson

internal fun MainActivity.encodeEncryptedCallbacks(
    param: Map<String, Any?>,
    data: List<EncryptedCallbacksBean>
) {

    // Sends the map as JSON and hands the deferred save to encodeCallback.
    encodeCallback(param.toJson(), launchEncryptedCallbacksSave(data))
}
