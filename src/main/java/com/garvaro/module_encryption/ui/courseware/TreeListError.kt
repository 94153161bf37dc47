/*
 * Passes the failed response's message to the error callback unchanged; the coroutine scope
 * receiver is not used.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.treeListError(
    errorBlock: (String) -> Unit,
    response: ApiResponse<String>
) {
    errorBlock.invoke(response.message)
}
