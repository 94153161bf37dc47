/*
 * Sends the request body to the service's phoneSwitch call through apiCall and returns a String
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 手机号切换
suspend fun DataRepository.phoneSwitch(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().phoneSwitch(body) }
}
