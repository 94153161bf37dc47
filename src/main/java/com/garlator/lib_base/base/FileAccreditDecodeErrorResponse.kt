/*
 * Wraps a no-argument error callback in a suspend handler; each invoke runs the callback without
 * reading the scope or the string response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class FileAccreditDecodeErrorResponse(private val errorCall: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorCall.invoke()
    }
}
