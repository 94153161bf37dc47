package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls getPptSign and returns its response as is.
 */
suspend fun getPptSign(body: RequestBody): ApiResponse<String> {
    return DataRepository.getPptSign(body)
}
