package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Calls signOrgFilePpt, not a method named after getPptSign, and returns its response as is.
 */
suspend fun getPptSign(body: RequestBody): ApiResponse<String> {
    return DataRepository.apiService.signOrgFilePpt(body)
}
