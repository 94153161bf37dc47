/*
 * Sends the body to applyCount and returns apiCall's wrapped String reply.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun DataRepository.applyCount(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().applyCount(body) }
}
