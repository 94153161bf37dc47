package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls getQuestionAnswerPage and returns its response as is.
 */
suspend fun getQuestionAnswerPage(body: RequestBody): ApiResponse<String> {
    return DataRepository.getQuestionAnswerPage(body)
}
