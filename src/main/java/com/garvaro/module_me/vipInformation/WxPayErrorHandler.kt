package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * Callback function that invokes the error block of the wxPay request
 */
private suspend fun handleWxPayError(
    errorBlock: () -> Any,
    response: ApiResponse<String>
) {
    // Only the error callback runs; the response is passed but not read.
    errorBlock()
}
