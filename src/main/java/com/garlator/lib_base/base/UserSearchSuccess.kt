/*
 * Parses the response JSON into a ContactBean and stores it in the model's
 * userSearchRecordLiveData, with no callback afterwards.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.ContactBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.userSearchSuccess(
    model: NoViewModel,
    response: ApiResponse<String>
) {
    model.userSearchRecordLiveData.value = Gson().fromJson(response.data, ContactBean::class.java)
}
