/*
 * Passes a failed response's message to the error callback unchanged and ignores the response
 * data.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun orgOpenFailure(
    response: ApiResponse<String>,
    errorBlock: (String) -> Unit,
) {
    errorBlock.invoke(response.message)
}
