/*
 * Reports a callback failure by running the caller's error callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun coursewareCallbackFailure( response: ApiResponse<String>,errorCall: () -> Unit) {
    errorCall.invoke()
}
