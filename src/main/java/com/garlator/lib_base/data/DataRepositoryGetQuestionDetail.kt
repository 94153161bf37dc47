package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls viewStuQuestion, not a method named after getQuestionDetail, and returns its response as
 * is.
 */
suspend fun getQuestionDetail(body: RequestBody): ApiResponse<String> {
    return DataRepository.apiService.viewStuQuestion(body)
}
