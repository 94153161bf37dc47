/*
 * Handles a failed email info response by running the given block; scope and response go unused.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class UserEmailInfoErrorHandler(private val errorBlock: () -> Any) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        errorBlock.invoke()
    }
}
