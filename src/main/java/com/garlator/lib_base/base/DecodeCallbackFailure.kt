/*
 * Runs a plain error callback as a suspend failure handler, ignoring the scope and response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class DecodeCallbackFailure(private val errorCall: Function0<Any>) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<String>
    ) {
        // Whatever errorCall returns is discarded.
        errorCall()
    }
}
