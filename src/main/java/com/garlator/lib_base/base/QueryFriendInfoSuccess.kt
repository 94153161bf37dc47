/*
 * Deserializes the response data into a ContactBean with Gson and passes it to the callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.ContactBean
import com.google.gson.Gson

suspend fun queryFriendInfoSuccess(
    response: ApiResponse<String>,
    successCall: (ContactBean) -> Unit,
) {
    // Any exception from parsing or from successCall itself is swallowed, so a failure goes
    // unreported.
    try {
        successCall(Gson().fromJson(response.data, ContactBean::class.java))
    }catch (e:Exception){

    }
}
