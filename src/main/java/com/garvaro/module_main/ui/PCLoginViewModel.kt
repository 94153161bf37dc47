/*
 * Wraps a raw JSON string in an application/json request body and posts it through
 * DataRepository.cancel inside a view-model coroutine, then runs a caller-supplied callback on
 * success.
 */
package com.garvaro.module_main.ui

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_main.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PCLoginViewModel : NoViewModel() {
    fun postJson(json: String, successCall: () -> Any? = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = json.toRequestBody(mediaType)
        // successCall is invoked only from handleRequest's successBlock, so it runs only when the
        // request is reported successful.
        launch(tryBlock = {
            handleRequest(DataRepository.cancel(body),
                successBlock = {
                    successCall()
                }
            )
        })
    }

    override fun execute() {}
}
