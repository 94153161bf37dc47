/*
 * Declares a coroutine-scope extension that receives a successful string response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.coursewareSuccess(
    response: ApiResponse<String>,
) {

}
