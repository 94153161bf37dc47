/*
 * Runs the success callback with no arguments each time it is called.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun cleanChatSuccess( response: ApiResponse<String>, successCall: () -> Unit) {

    successCall.invoke()
}
