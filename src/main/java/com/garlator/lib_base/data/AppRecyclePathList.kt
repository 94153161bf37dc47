package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Forwards to listAppRecyclePaths; callers parse the String payload into items.
 */
suspend fun DataRepository.appRecyclePathList(body: RequestBody): ApiResponse<String> {
    return apiService.listAppRecyclePaths(body)
}
