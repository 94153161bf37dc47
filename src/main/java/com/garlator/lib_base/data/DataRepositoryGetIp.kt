/*
 * Passes the body unchanged to getIp and returns its response directly.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getIp(body: RequestBody): ApiResponse<String> {
    return DataRepository.getIp(body)
}
