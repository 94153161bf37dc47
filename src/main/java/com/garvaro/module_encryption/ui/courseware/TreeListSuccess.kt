/*
 * Decodes the response JSON into a list of TreeListBean and passes that list to the success
 * callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.treeListSuccess(
    successCall: (List<TreeListBean>) -> Unit,
    response: ApiResponse<String>
) {
    val treeList: List<TreeListBean> = try {
        // The type token keeps the element type that erasure would drop from a plain class
        // literal, and a null result fails the non-null assertion.
        Gson().fromJson<List<TreeListBean>>(response.data, TreeListTypeToken().type)!!
    } catch (e: JsonSyntaxException) {
        throw RuntimeException("\u89e3\u6790JSON\u5230\u5217\u8868\u5931\u8d25", e)
    }
    successCall.invoke(treeList)
}
