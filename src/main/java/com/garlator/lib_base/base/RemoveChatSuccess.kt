/*
 * Ignores the response content and only runs the given success callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun removeChatSuccess(
    response: ApiResponse<String>,
    successCall: () -> Unit
) {
    successCall()
}
