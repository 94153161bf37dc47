/*
 * Suspend handler for a response with any payload type; it runs the success callback without
 * checking the response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class GetCodeResponse(private val successCall: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<Any>) = successCall.invoke()
}
