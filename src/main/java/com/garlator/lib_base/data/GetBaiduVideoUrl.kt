package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls getBaiduVideoUrl and returns its String payload inside ApiResponse.
 */
suspend fun getBaiduVideoUrl(body : RequestBody): ApiResponse<String> {
    return DataRepository.getBaiduVideoUrl(body)
}
