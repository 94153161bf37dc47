/*
 * Handles an email info error response by running the stored block, without reading the response
 * or the scope.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class EmailInfoErrorHandler(private val errorBlock: () -> Unit) {
    suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorBlock()
    }
}
