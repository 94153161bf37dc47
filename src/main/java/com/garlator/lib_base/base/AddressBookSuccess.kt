/*
 * Forwards a successful response's data to the success callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.addressBookSuccess(
    response: ApiResponse<String>, successCall: (String) -> Any,
) {
    // Throws if data is null.
    successCall(response.data!!)
}
