package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Forwards to appRecyclePathDelete; no retry or error handling happens here.
 */
suspend fun DataRepository.appRecyclePathDelete(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().appRecyclePathDelete(body) }
}
