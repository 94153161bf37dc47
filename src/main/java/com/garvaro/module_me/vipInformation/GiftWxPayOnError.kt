/*
 * Wraps a no-argument error callback in a suspend handler that takes a scope and a response, and
 * ignores both.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class GiftWxPayOnError(private val errorBlock: () -> Any) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorBlock()
    }
}
