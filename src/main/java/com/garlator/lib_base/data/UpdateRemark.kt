/*
 * Passes the request body to the shared Api's updateRemark call and returns its response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

internal suspend fun updateRemark(body: RequestBody): ApiResponse<String> {
    return DataRepository.service.updateRemark(body)
}
