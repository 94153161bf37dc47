/*
 * Hands codeType straight to the successCall callback and returns once that callback has run.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun  validSuccessCall(
    scope: CoroutineScope,
    response: ApiResponse<Any>,
    successCall: (Int) -> Any,
    codeType: Int
){
    successCall(codeType)
}
