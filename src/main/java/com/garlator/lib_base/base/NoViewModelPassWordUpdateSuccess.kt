/*
 * Invokes the caller's success callback for a password-update response; the callback's result of
 * type T is dropped.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.passWordUpdateSuccess(
    response: ApiResponse<String>,
    successCall: () -> T
) {
    successCall()
}
