/*
 * Parses a friend's contact details from a response and passes them to the callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.ContactBean
import com.google.gson.Gson

fun handleQueryFriendInfoResponse(successCall: (ContactBean) -> Unit, response: ApiResponse<String>) {
    // Any exception, including a parse failure, skips the callback without notice.
    try {
        val data: ContactBean = Gson().fromJson(response.data, ContactBean::class.java)
        successCall.invoke(data)
    } catch (e: Exception) {
    }
}
