/*
 * Suspends while apiCall runs the service's noReadCount request with the given body, yielding an
 * Int response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 未读消息数查询
suspend fun DataRepository.noReadCount(body: RequestBody): ApiResponse<Int> {
    return apiCall { getService().noReadCount(body) }
}
