/*
 * Passes the failed response's message text to the error callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun coursewareApplyFailure(response: ApiResponse<String>, errorBlock: (String) -> Unit) {
    errorBlock.run { invoke(response.message) }
}
