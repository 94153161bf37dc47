/*
 * Passes the body to DataRepository.getAnswerCount; its String result is returned inside
 * ApiResponse, unparsed.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getAnswerCount(body : RequestBody): ApiResponse<String> {
    return DataRepository.getAnswerCount(body)
}
