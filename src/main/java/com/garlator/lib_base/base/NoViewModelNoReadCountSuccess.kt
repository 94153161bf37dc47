/*
 * Copies the integer count from the response straight into the model's sumMessageCountLiveData;
 * any exception thrown while setting it is swallowed, with nothing logged.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

class NoViewModelNoReadCountSuccess(private val model: NoViewModel) : suspend (CoroutineScope, ApiResponse<Int>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<Int>) {
        try {
            model.sumMessageCountLiveData.value = response.data
        } catch (e: Exception) {

        }
    }
}
