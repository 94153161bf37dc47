/*
 * Parses the response's JSON data into a map of string keys to SubmitFileKdRelationRequestBean and
 * passes it to the success callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun  baseDecodeSuccess( response: ApiResponse<String>,successCall: (Map<String, SubmitFileKdRelationRequestBean>) -> Unit) {
    try{
        // TypeToken keeps the generic map type, so Gson builds typed bean values.
        val type = object : TypeToken<Map<String, SubmitFileKdRelationRequestBean>>() {}.type
        val gson = Gson()
        val map: Map<String, SubmitFileKdRelationRequestBean> = gson.fromJson(response.data, type)
        // Exceptions thrown by the callback are also swallowed below.
        successCall.invoke(map)
    }catch (_:Exception){
        // data that cannot be parsed is ignored
    }
}
