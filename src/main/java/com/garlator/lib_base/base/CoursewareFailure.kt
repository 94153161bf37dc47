/*
 * Handles a failed response by invoking the error callback with no arguments.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.coursewareFailure(
    response: ApiResponse<String>, errorCall: () -> Any,
) {
    errorCall()
}
