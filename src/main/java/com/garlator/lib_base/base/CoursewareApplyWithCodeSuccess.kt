/*
 * Parses the response's data as JSON into a SubmitFileKdRelationRequestBean and hands the result
 * to the success callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.Gson

fun ApiResponse<String>.coursewareApplyWithCodeSuccess(successCall: (data: SubmitFileKdRelationRequestBean) -> Unit) {
    try {
        // Any exception from parsing or from successCall itself is caught and dropped, so no error
        // reaches the caller.
        successCall(Gson().fromJson(data, SubmitFileKdRelationRequestBean::class.java))
    }catch (e: Exception){

    }
}
