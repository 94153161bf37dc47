package com.garvaro.module_main.ui

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequestWithBlocks
import com.garlator.lib_base.ext.launchWithTryCatchFinally
import com.garvaro.module_main.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PCLoginViewModel : NoViewModel() {
    /**
     * successCall runs only in the success block, and whatever it returns is discarded.
     */
    fun postJson(json: String, successCall: () -> Any? = {}) {
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The string is encoded as UTF-8, the charset named in the media type.
        val body = json.toRequestBody(mediaType)
        launchWithTryCatchFinally (tryBlock = {
            handleRequestWithBlocks(DataRepository.cancel(body),
                success = {
                    successCall()
                }
            )
        })
    }

    override fun execute() {}
}
