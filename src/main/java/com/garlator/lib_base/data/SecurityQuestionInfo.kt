/*
 * Passes the request body straight to the shared Api's securityQuestionInfo call and returns its
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

internal suspend fun securityQuestionInfo(body: RequestBody): ApiResponse<String> {
    return DataRepository.service.securityQuestionInfo(body)
}
