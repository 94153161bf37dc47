/*
 * Turns a caller-supplied JSON string into a UTF-8 JSON request body, sends it through a
 * DataRepository call inside launch, and lets handleRequest run the caller's callback on success.
 * Both methods follow this path and share no state.
 */
package com.garvaro.module_friend.ui

import com.garlator.lib_base.base.NoViewModel
import com.garlator.lib_base.ext.handleRequest
import com.garlator.lib_base.ext.launch
import com.garvaro.module_friend.data.DataRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitComplaintInformationViewModel : NoViewModel(){
    fun submitFriendRequestApply(
        json: String,
        successCall: () -> Any? = {}
    ) {
        // The string goes in unparsed; only the media type is fixed here.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.eeFriendRequestApply(requestBody), {
                // Runs only as handleRequest's success block for this response, and its return value is
                // discarded.
                successCall()
            })
        })
    }
    fun submitUserReport(
        json: String,
        successCall: () -> Any? = {}
    ) {
        // The body is built the same way as in submitFriendRequestApply, and only the repository
        // call differs.
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        launch({
            handleRequest(DataRepository.userReportAdd(requestBody), {
                successCall()
            })
        })
    }
}
