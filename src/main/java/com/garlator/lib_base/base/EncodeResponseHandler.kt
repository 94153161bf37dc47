/*
 * Accepts a response inside a coroutine and takes no action on it.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class EncodeResponseHandler {
    suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
    }
}
