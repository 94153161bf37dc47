/*
 * Sends the request body to the service's orgSelect call through apiCall and returns a String
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 组织选择
suspend fun DataRepository.orgSelect(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().orgSelect(body) }
}
