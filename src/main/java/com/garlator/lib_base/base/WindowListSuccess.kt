/*
 * Parses the JSON string in an ApiResponse into a WindowListBean list with Gson and publishes it
 * on NoViewModel's windowListBeanLiveData; any failure is swallowed by the outer catch, leaving
 * the LiveData unchanged.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.WindowListBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

suspend fun NoViewModel.windowListSuccess(
    scope: CoroutineScope,
    response: ApiResponse<String>
) {
    try {

        val jsonString = response.data
        val parseJsonToList: List<WindowListBean> = try {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // WindowListBean items; a null result, such as from null data, fails the !! check and
            // is also caught.
            Gson().fromJson<List<WindowListBean>>(
                jsonString,
                object : TypeToken<List<WindowListBean>>() {}.type
            )!!
        } catch (e: JsonSyntaxException) {
            throw RuntimeException("解析JSON到列表失败", e)
        }

        windowListBeanLiveData.value = parseJsonToList
    }catch (_:Exception){}
}
