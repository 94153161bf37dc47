/*
 * Parses the response's JSON text into a list of SubmitFileKdRelationRequestBean, stores it in the
 * model's fileKdsEncodeLiveData and hands the same list to successCall; a body of "[]" yields an
 * empty list that is still stored and passed on.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

class NoViewModelGetEncodeSuccess(private val model: NoViewModel, private val successCall: (MutableList<SubmitFileKdRelationRequestBean>) -> Unit, private val fail: () -> Unit = {}) :
    suspend (CoroutineScope, ApiResponse<String>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        try {
            val data: MutableList<SubmitFileKdRelationRequestBean> = try {
                Gson().fromJson(
                    response.data,
                    object : TypeToken<MutableList<SubmitFileKdRelationRequestBean>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                // The outer catch also catches this wrapper, so a parse failure leaves the live
                // data unchanged, skips successCall and runs fail.
                throw RuntimeException("解析JSON到列表失败", e)
            }
            // Stored before successCall runs, so the model holds the list even if successCall then
            // throws.
            model.fileKdsEncodeLiveData.value = data
            successCall(data)
        } catch (e: Exception) {
            // Also reached when successCall itself throws, so fail can run after the list was
            // already stored and delivered; with the default fail nothing happens.
            fail()
        }
    }
}
