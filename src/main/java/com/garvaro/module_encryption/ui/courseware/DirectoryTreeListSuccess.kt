/*
 * Parses the response's data string into a list of directory tree beans and passes it to the
 * success callback.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.utils.JsonParser
import com.garvaro.module_encryption.data.bean.DirectoryTreeListBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.directoryTreeListSuccess(
    response: ApiResponse<String>,
    successCall: (MutableList<DirectoryTreeListBean>) -> Unit,
){
    // Exceptions from parsing or from successCall are printed, never rethrown.
    try {
        val resultList: MutableList<DirectoryTreeListBean> = JsonParser.parseDataString(response.data)
        successCall.invoke(resultList)
    }catch (e: Exception){
        e.printStackTrace()
    }
}
