/*
 * Forwards the body to DataRepository.fileConfig and returns its String response as is.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun fileConfig(body : RequestBody): ApiResponse<String> {
    return DataRepository.fileConfig(body)
}
