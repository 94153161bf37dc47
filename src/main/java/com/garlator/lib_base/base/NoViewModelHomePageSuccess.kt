/*
 * Parses the response's JSON text into a HomePageBean and publishes it on the model's
 * homePageBeanLiveData; if parsing or the assignment throws, the exception is dropped and the
 * earlier value stays.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.HomePageBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class NoViewModelHomePageSuccess(private val model: NoViewModel) : suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            model.homePageBeanLiveData.value =
                Gson().fromJson(response.data, HomePageBean::class.java)
        } catch (e: Exception) {
            //数据解析失败
        }
    }
}
