/*
 * Hands the body to the shared Api's send call; the response data is untyped.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

internal suspend fun send(body: RequestBody): ApiResponse<Any> {
    return DataRepository.service.send(body)
}
