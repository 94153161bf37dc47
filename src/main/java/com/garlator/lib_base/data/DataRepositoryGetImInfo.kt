/*
 * Forwards the body unchanged to getImInfo, returning its response as is.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getImInfo(body: RequestBody): ApiResponse<String> {
    return DataRepository.getImInfo(body)
}
