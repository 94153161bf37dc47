package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun homePage(body: RequestBody): ApiResponse<String> {
    // Maps to homePage; the request body is forwarded without any checks.
    return DataRepository.homePage(body)
}
