package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * Takes two plain strings instead of a RequestBody, unlike its neighbours.
 */
suspend fun DataRepository.baiduAuthorization(token: String, state: String): ApiResponse<String> {
    // Arguments reach baiduAuthorization in order: token first, then state.
    return apiCall { getService().baiduAuthorization(token, state) }
}
