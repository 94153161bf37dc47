/*
 * Invokes the caller's success callback for an org-select response; the callback's result of type
 * T is dropped.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.orgSelectSuccess(
    response: ApiResponse<String>,
    successCall: () -> T
) {
    successCall()
}
