package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun issueReward(body: RequestBody): ApiResponse<String> {
    // Forwards to issueReward; the result comes back as an ApiResponse of String.
    return DataRepository.issueReward(body)
}
