package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls getQuestionDetail and returns its response as is.
 */
suspend fun getQuestionDetail(body: RequestBody): ApiResponse<String> {
    return DataRepository.getQuestionDetail(body)
}
