/*
 * Runs a plain success callback as a suspend handler, ignoring the scope and response it receives.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class EeDeviceApplyAddSuccess(private val successCall: Function0<Any>) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<String>
    ) {
        // Whatever successCall returns is discarded.
        successCall()
    }
}
