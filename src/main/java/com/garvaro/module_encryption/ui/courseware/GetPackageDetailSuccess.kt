/*
 * Deserializes the response data with Gson into one TreeListBean and passes it to successCall.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import com.garvaro.module_encryption.data.bean.TreeListBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getPackageDetailSuccess(
    response: ApiResponse<String>,
    successCall: (TreeListBean) -> Unit,
){
    // Exceptions from parsing or from successCall itself are printed and swallowed.
    try {
        val parseDataString = Gson().fromJson(response.data, TreeListBean::class.java)
        successCall.invoke(parseDataString)
    }catch (e: Exception){
        e.printStackTrace()
    }
}
