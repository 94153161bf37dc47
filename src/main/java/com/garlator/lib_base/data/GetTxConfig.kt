package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun getTxConfig(body: RequestBody): ApiResponse<String> {
    // Delegates to getTxConfig with the caller's body; nothing is validated here.
    return DataRepository.getTxConfig(body)
}
