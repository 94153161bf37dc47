/*
 * Adapts errorBlock to the handler for a failed ApiResponse<LoginBean>; the response and scope are
 * ignored, so errorBlock receives no details.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import kotlinx.coroutines.CoroutineScope

class NoViewModelLoginFail(private val errorBlock: () -> Unit) :
    suspend (CoroutineScope, ApiResponse<LoginBean>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<LoginBean>) {
        errorBlock()
    }
}
