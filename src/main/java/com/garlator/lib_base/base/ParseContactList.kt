/*
 * Decodes the response's JSON string into a ContactBean with Gson and sets the result on the
 * model's search-record value.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.ContactBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.parseContactList(
    model: NoViewModel,
    response: ApiResponse<String>
) {
    // If data is null, the cast throws before Gson runs.
    val contactBean: ContactBean? =
        Gson().fromJson(response.data as String, ContactBean::class.java)
    model.userSearchRecordLiveData.value = contactBean
}
