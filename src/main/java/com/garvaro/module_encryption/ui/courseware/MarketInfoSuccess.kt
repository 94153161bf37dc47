/*
 * Gson-decodes the response data into a MarketInfo and passes it to successCall.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.MarketInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.marketInfoSuccess(
    resp: ApiResponse<String>,
    successCall: (MarketInfo) -> Unit,
) {
    // With no try block, Gson parse errors reach the caller.
    val parseDataString = Gson().fromJson(resp.data, MarketInfo::class.java)
    successCall.invoke(parseDataString)
}
