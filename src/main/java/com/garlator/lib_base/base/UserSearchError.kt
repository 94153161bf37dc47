/*
 * Passes the response unchanged to errorBlock and returns whatever errorBlock returns.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.userSearchError(
    response: ApiResponse<String>,
    errorBlock: (ApiResponse<String>) -> Any
) = errorBlock(response)
