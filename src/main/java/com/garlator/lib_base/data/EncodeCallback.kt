package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Passes the caller-built body straight to encodeCallback, adding nothing.
 */
suspend fun encodeCallback(body : RequestBody): ApiResponse<String> {
    return DataRepository.encodeCallback(body)
}
