/*
 * Calls errorBlock once, whatever the response holds.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runUserInfoError(
    errorBlock: () -> Unit,
    response: ApiResponse<String>
) {
    errorBlock.invoke()
}
