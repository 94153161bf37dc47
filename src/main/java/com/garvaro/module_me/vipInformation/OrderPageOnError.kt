/*
 * Runs the given error callback when invoked and ignores the scope and response it receives.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class OrderPageOnError(private val errorBlock: () -> Any) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorBlock()
    }
}
