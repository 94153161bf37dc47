/*
 * Suspend success handler that holds no callback and does nothing with the scope or response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

internal class DecodeCallbackSuccess {
    suspend operator fun invoke(
        scope: CoroutineScope,
        response: ApiResponse<String>
    ) {
        // Success needs no further handling
    }
}
