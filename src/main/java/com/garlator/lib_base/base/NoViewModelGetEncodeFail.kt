/*
 * Wraps fail as the handler for a failed ApiResponse<String>; the scope and response are ignored,
 * so fail learns nothing of the cause.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class NoViewModelGetEncodeFail(private val fail: () -> Unit) :
    suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        fail()
    }
}
