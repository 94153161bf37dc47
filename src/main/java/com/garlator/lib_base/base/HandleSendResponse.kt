/*
 * Invokes the send success callback without looking at the response contents.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun handleSendResponse(successCall: () -> Unit, response: ApiResponse<Any>) {
    successCall.invoke()
}
