/*
 * Parses a response body with Gson as a JSON list of DictBean and sends it one of two ways by
 * dictionary id. Callers get either a LiveData update or a direct callback, never both.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.DictBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

// Dict type 3 is handed to the callback, every other type goes to the LiveData
fun handlePulldownResponse(dictId: Int, successCall: (List<DictBean>) -> Unit, viewModel: NoViewModel, response: ApiResponse<String>) {
    if (dictId != 3) {
        viewModel.pulldownLiveData.value = try {
            // If the body is JSON null, Gson returns null, so !! throws a NullPointerException
            // that the catch below does not handle.
            Gson().fromJson<List<DictBean>>(response.data, object : TypeToken<List<DictBean>>() {}.type)!!
        } catch (e: JsonSyntaxException) {
            // Malformed JSON is rethrown as a RuntimeException that keeps the original exception
            // as its cause.
            throw RuntimeException("\u89e3\u6790JSON\u5230\u5217\u8868\u5931\u8d25", e)
        }
    } else {
        val list = try {
            Gson().fromJson<List<DictBean>>(response.data, object : TypeToken<List<DictBean>>() {}.type)!!
        } catch (e: JsonSyntaxException) {
            throw RuntimeException("\u89e3\u6790JSON\u5230\u5217\u8868\u5931\u8d25", e)
        }
        successCall.invoke(list)
    }
}
