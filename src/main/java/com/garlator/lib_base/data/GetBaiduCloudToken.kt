/*
 * Only forwards the body to DataRepository.getBaiduCloudToken; this function does no token
 * handling itself.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getBaiduCloudToken(body : RequestBody): ApiResponse<String> {
    return DataRepository.getBaiduCloudToken(body)
}
