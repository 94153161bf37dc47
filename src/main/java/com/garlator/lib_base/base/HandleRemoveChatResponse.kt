/*
 * Reports a chat removal as successful without reading the response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun handleRemoveChatResponse(successCall: () -> Unit, response: ApiResponse<String>) {
    successCall.invoke()
}
