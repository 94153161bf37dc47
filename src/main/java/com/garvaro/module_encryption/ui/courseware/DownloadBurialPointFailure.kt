/*
 * Forwards the failed response's message unchanged to errorBlock; the response data is never read.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadBurialPointFailure(
    response: ApiResponse<String>,
    errorBlock: (String) -> Unit,
){
    errorBlock.invoke(response.message)
}
