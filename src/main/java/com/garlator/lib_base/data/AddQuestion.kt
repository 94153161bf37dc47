package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * 提出问题
 * @param body RequestBody
 */
suspend fun DataRepository.addQuestion(body: RequestBody): ApiResponse<String> {
    // Forwards to addQuestion; the body goes through without any changes here.
    return apiCall { getService().addQuestion(body) }
}
