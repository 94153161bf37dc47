/*
 * Hands the response data, turned into text, to successCall; anything successCall throws is caught
 * and its message shown as a toast instead of propagating.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.hjq.toast.Toaster
import kotlinx.coroutines.CoroutineScope

class NoViewModelGetIpSuccess(private val successCall: (String) -> Unit) : suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            successCall(response.data.toString())
        } catch (e: Exception) {
            Toaster.show(e.message)
        }
    }
}
