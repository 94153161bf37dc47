package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Only forwards to fileAccreditDecodeCallback. No decoding happens in this function.
 */
suspend fun fileAccreditDecodeCallback(body : RequestBody): ApiResponse<String> {
    return DataRepository.fileAccreditDecodeCallback(body)
}
