/*
 * Parses the response's string data into a FileConfigBean with a new Gson instance and hands the
 * result to the success callback, all inside one try block.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.FileConfigBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class FileConfigResponse(private val successCall: (FileConfigBean) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            val data = Gson().fromJson(
                response.data,
                FileConfigBean::class.java
            )
            // This call sits inside the try, so an exception thrown by successCall is caught and
            // dropped like a parse failure.
            successCall.invoke(data)
        } catch (e: Exception) {
            // Missing or malformed config data is ignored
        }
    }
}
