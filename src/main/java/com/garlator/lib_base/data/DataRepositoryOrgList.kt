/*
 * Sends the body to the service's orgList call through apiCall and returns a String response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 组织列表查询
suspend fun DataRepository.orgList(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().orgList(body) }
}
