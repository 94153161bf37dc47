package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls getPrintState and returns its response as is.
 */
suspend fun getPrintState(body: RequestBody): ApiResponse<String> {
    return DataRepository.getPrintState(body)
}
