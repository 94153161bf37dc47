/*
 * Passes a response's string data to the success callback; the data must be non-null, or the call
 * throws.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class QrCodeSuccessHandler(private val successCall: (String) -> Unit) {
    suspend fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<String>
    ) {
        successCall(response.data!!)
    }
}
