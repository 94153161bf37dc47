/*
 * Forwards an org-open response's message text to the caller's error callback, unchanged.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.orgOpenError(
    response: ApiResponse<String>,
    errorBlock: (String) -> T
) {
    errorBlock(response.message)
}
