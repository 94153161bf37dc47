/*
 * Parses the response's JSON data into a SecurityQuestionBean and stores the result in the model's
 * securityQuestionBeanLiveData.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SecurityQuestionBean
import com.google.gson.Gson

suspend fun securityQuestionInfoSuccess(
    model: NoViewModel,
    response: ApiResponse<String>,
) {
    // The cast throws when data is null or is not a String.
    model.securityQuestionBeanLiveData.value = Gson().fromJson(
        response.data as String,
        SecurityQuestionBean::class.java,
    )
}
