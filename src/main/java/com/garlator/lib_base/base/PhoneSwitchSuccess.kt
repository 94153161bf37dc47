/*
 * Runs the success callback without inspecting the response; anything the callback throws reaches
 * the caller.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun phoneSwitchSuccess(
    response: ApiResponse<String>,
    successCall: () -> Unit,
) {
    successCall.invoke()
}
