package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Delegates to encode. No encoding is done in this function itself.
 */
suspend fun encode(body : RequestBody): ApiResponse<String> {
    return DataRepository.encode(body)
}
