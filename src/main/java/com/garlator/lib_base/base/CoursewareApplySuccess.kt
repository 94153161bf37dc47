/*
 * Parses the response's JSON data into one SubmitFileKdRelationRequestBean for the success
 * callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.Gson

suspend fun coursewareApplySuccess( response: ApiResponse<String>, successCall: (SubmitFileKdRelationRequestBean) -> Unit) {
    try{
        // Parse errors skip the callback, and its own exceptions are swallowed.
        successCall.invoke(Gson().fromJson(response.data, SubmitFileKdRelationRequestBean::class.java))
    }catch (_:Exception){
        // data that cannot be parsed is ignored
    }
}
