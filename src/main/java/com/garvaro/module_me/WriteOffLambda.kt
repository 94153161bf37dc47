/*
 * Wraps a no-argument callback as a suspending handler for a string API response; the scope and
 * response are never read.
 */
package com.garvaro.module_me

import com.garlator.lib_base.data.bean.ApiResponse
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope

class WriteOffLambda(
    private val successCall: () -> Any
) : suspend (CoroutineScope, ApiResponse<String>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            successCall.invoke()
        } catch (e: Exception) {
            // Exceptions from the callback are not rethrown; only their message is shown as a
            // toast.
            Toaster.show(e.message)
        }
    }
}
