package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun information(body: RequestBody): ApiResponse<String> {
    // This calls information, passing the caller's body through as given.
    return DataRepository.information(body)
}
