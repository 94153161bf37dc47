/*
 * Signals success by invoking successCall with no arguments; the response body is never read.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadBurialPointSuccess(
    response: ApiResponse<String>,
    successCall: () -> Unit,
){
    successCall.invoke()
}
