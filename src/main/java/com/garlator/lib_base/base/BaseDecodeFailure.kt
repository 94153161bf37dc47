/*
 * Reports a failed response by running the caller's error callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun baseDecodeFailure(response: ApiResponse<String>,errorBlock: () -> Unit) {
    errorBlock.invoke()
}
