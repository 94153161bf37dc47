/*
 * Sends the body to the service's orgOpen call through apiCall and returns a String response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 组织开启
suspend fun DataRepository.orgOpen(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().orgOpen(body) }
}
