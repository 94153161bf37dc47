/*
 * Runs successCall as soon as the response arrives, reading neither the response nor the scope, so
 * every body gives the same outcome.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class NoViewModelIssueRewardSuccess(private val successCall: () -> Unit) :
    suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        successCall()
    }
}
