/*
 * Turns an information response's string payload into an AppUpDataBean that NoViewModel holds.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.AppUpDataBean
import com.garlator.lib_base.utils.LogUtil
import com.google.gson.Gson

internal fun NoViewModel.informationSuccess(response: ApiResponse<String>) {
    try {
        appUpDataBeanLiveData.value = Gson().fromJson(response.data, AppUpDataBean::class.java)
    } catch (e: Exception) {
        // When parsing fails, only a log line is written and the earlier value is kept.
        LogUtil.error("解析失败")
    }
}
