/*
 * Forwards the body to DataRepository.getAccountList and returns the resulting AccountInfo list,
 * still wrapped in ApiResponse.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.AccountInfo
import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getAccountList(body : RequestBody): ApiResponse<List<AccountInfo>> {
    return DataRepository.getAccountList(body)
}
