/*
 * Parses a response's JSON string into a SubmitFileKdRelationRequestBean and hands it to the
 * success callback, whose return value is discarded.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.Gson

/**
 * 处理课件解析成功的函数
 */
suspend fun <T> handleCoursewareApplySuccess(
    response: ApiResponse<String>,
    successCall: (SubmitFileKdRelationRequestBean) -> T,
) {
    try {
        val gson = Gson()
        val struct = gson.fromJson(
            response.data,
            SubmitFileKdRelationRequestBean::class.java
        )
        // Runs only when parsing did not throw.
        successCall(struct)
    } catch (e: Exception) {

    }
}
