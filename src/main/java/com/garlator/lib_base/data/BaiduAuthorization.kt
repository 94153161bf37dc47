package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * Takes two plain strings instead of a RequestBody, unlike its neighbours.
 */
suspend fun DataRepository.baiduAuthorization(token: String, state: String): ApiResponse<String> {
    // Arguments reach exchangeBaiduCloudCode in order: token first, then state.
    return apiService.exchangeBaiduCloudCode(token, state)
}
