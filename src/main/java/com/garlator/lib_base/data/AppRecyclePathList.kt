package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Forwards to appRecyclePathList; callers parse the String payload into items.
 */
suspend fun DataRepository.appRecyclePathList(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().appRecyclePathList(body) }
}
