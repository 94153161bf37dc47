/*
 * Stores the login data in the model's userInfoBeanLiveData, then runs successCall.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import kotlinx.coroutines.CoroutineScope

class NoViewModelLoginSuccess(private val model: NoViewModel, private val successCall: () -> Unit) :
    suspend (CoroutineScope, ApiResponse<LoginBean>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<LoginBean>) {
        // The !! throws NullPointerException when data is null, so successCall is skipped and the
        // exception leaves this handler.
        model.userInfoBeanLiveData.value = response.data!!
        successCall()
    }
}
