package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * The response is not read; only the callback runs here.
 */
suspend fun orgOpenSuccess(
    response: ApiResponse<String>,
    successCall: () -> Unit,
) {
    // Exceptions thrown by the callback are ignored
    try {
        successCall.invoke()
    } catch (
        e: Exception
    ) {
    }
}
