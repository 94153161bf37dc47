package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls pageKeJiQuestionAnswers, not a method named after getQuestionAnswerPage, and returns its
 * response as is.
 */
suspend fun getQuestionAnswerPage(body: RequestBody): ApiResponse<String> {
    return DataRepository.apiService.pageKeJiQuestionAnswers(body)
}
