package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * With no callback given, the shared no-op is used.
 */
private fun BaseVMBActivity<*, *>.decodeCallback(
    callback: () -> Unit = emptyCallback
) {
    // The response of the decode callback is ignored
    val onResponse: suspend CoroutineScope.(ApiResponse<String>) -> Unit = {}
}
