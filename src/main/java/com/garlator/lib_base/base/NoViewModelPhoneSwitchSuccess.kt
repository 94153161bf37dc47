/*
 * Invokes the caller's success callback for a phone-switch response; the callback's result of type
 * T is dropped.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.phoneSwitchSuccess(
    response: ApiResponse<String>,
    successCall: () -> T
) {
    successCall()
}
