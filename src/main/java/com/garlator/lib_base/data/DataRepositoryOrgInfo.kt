/*
 * Sends the body to the service's orgInfo call through apiCall and returns a String response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 组织信息查询
suspend fun DataRepository.orgInfo(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().orgInfo(body) }
}
