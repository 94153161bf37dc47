/*
 * Sends settings JSON to the server through DataRepository: each method wraps the caller's string
 * as a UTF-8 application/json body, runs the repository call inside launch and forwards the
 * handleRequest callback to successCall.
 */
package com.garvaro.module_me.setting

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_me.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SettingViewModel: NoViewModel() {

    /**
     * The JSON string is sent unparsed, and successCall takes no arguments, so the response value
     * is dropped.
     */
    fun saveOrUpdate(json:String,successCall:() -> Any? = {}) {
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.saveOrUpdate(body), {
                successCall()
            })
        })
    }

    fun updatePhone(json: String,successCall:(response:ApiResponse<String>) -> Any? = {}) {
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            // Unlike saveOrUpdate, the ApiResponse<String> that handleRequest passes back reaches
            // successCall.
            handleRequest(DataRepository.updatePhone(body), {
                successCall(it)
            })
        })
    }
}
