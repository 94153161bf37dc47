/*
 * Adapts a no-argument callback to a suspend handler signature; invoking it ignores both arguments
 * and returns the callback's Unit.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class EncodeCallbackErrorResponse(private val errorCall: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) = errorCall.invoke()
}
