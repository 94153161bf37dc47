package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * Handles error callback for VIP product list APIs.
 */
private suspend fun handleVipProductListError(
    errorBlock: () -> Any,
    response: ApiResponse<String>
) {
    // Only errorBlock runs, and its result is ignored; the response is not read.
    errorBlock()
}
