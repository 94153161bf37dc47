/*
 * Handles an error response by running the stored error callback, without reading the response or
 * the scope.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class EncodeResponseErrorHandler(private val errorCall: () -> Unit) {
    suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorCall()
    }
}
