/*
 * Parses an org-list response's JSON into OrgListBean objects, stores that list on the model's
 * orgListLiveData, then hands a list to the caller's callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.OrgListBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.orgListSuccess(
    response: ApiResponse<String>,
    model: NoViewModel,
    successCall: (List<OrgListBean>) -> T
) {
    model.orgListLiveData.value =
        try {
            // Malformed JSON becomes a RuntimeException that keeps the cause; null data makes Gson
            // return null, so the !! throws instead.
            Gson().fromJson<List<OrgListBean>>(response.data, object : TypeToken<List<OrgListBean>>() {}.type)!!
        } catch (e: JsonSyntaxException) {
            throw RuntimeException("解析JSON到列表失败", e)
        }

    // The callback gets its own separately parsed list, not the instance stored in the model.
    successCall(
        try {
            Gson().fromJson<List<OrgListBean>>(response.data, object : TypeToken<List<OrgListBean>>() {}.type)!!
        } catch (e: JsonSyntaxException) {
            throw RuntimeException("解析JSON到列表失败", e)
        }
    )
}
