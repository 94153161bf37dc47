/*
 * Forwards the request body to DataRepository.getShareFile and returns its response unchanged.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getShareFile(body: RequestBody): ApiResponse<String> {
    return DataRepository.getShareFile(body)
}
