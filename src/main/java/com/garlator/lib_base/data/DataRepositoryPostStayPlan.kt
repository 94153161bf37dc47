/*
 * Sends the request body to the service's postStayPlan call through apiCall and returns a String
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 提交停留计划
suspend fun DataRepository.postStayPlan(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().postStayPlan(body) }
}
