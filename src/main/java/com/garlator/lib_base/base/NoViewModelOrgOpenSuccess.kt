/*
 * Calls the success callback for an org-open result, catching and discarding any Exception it
 * throws.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.orgOpenSuccess(
    response: ApiResponse<String>,
    successCall: () -> T
) {
    try {
        successCall()
    } catch (e: Exception) {
    }
}
