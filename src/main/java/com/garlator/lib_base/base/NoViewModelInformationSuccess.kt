/*
 * Parses the response's JSON text into an AppUpDataBean and stores it in the model's
 * appUpDataBeanLiveData. A failure while parsing or storing only writes an error log, leaving the
 * previous value in place and telling no caller.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.AppUpDataBean
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class NoViewModelInformationSuccess(private val model: NoViewModel) : suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            model.appUpDataBeanLiveData.value =
                Gson().fromJson(response.data, AppUpDataBean::class.java)
        } catch (e: Exception) {
            LogUtil.e("解析失败")
        }
    }
}
