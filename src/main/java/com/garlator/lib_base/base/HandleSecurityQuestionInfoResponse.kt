/*
 * Parses a response body into a SecurityQuestionBean and publishes it on the view model's
 * LiveData.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SecurityQuestionBean
import com.google.gson.Gson

fun handleSecurityQuestionInfoResponse(viewModel: NoViewModel, response: ApiResponse<String>) {
    // Gson parse errors are not caught here and reach the caller.
    viewModel.securityQuestionBeanLiveData.value = Gson().fromJson(response.data, SecurityQuestionBean::class.java)
}
