/*
 * Suspend handler taking a scope and a string response that does nothing when invoked.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class EncodeCallbackResponse{
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
    }
}
