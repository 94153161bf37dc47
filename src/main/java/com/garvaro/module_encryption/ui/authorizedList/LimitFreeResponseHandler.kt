/*
 * Decodes the response payload as a JSON string and passes the result to the callback.
 */
package com.garvaro.module_encryption.ui.authorizedList

import com.garlator.lib_base.data.bean.ApiResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.limitFreeResponse(response: ApiResponse<String>, successCall: (String) -> Any){
    // A quoted JSON payload such as "\"abc\"" comes out here as abc.
    val info = Gson().fromJson(
        response.data as String,String::class.java)

    successCall(info)
}
