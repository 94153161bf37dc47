package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * 解码
 * @param body RequestBody
 */
suspend fun DataRepository.baseDecode(body: RequestBody): ApiResponse<String> {
    // Forwards to baseDecode; the result comes back as a String.
    return apiCall { getService().baseDecode(body) }
}
