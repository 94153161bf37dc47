/*
 * Sends the request body to the service's passWordUpdate call through apiCall and returns a String
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 用户密码设置
suspend fun DataRepository.passWordUpdate(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().passWordUpdate(body) }
}
