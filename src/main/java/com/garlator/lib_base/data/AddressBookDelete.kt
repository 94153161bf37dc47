package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Forwards to addressBookDelete; the response is returned with no local handling.
 */
suspend fun DataRepository.addressBookDelete(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().addressBookDelete(body) }
}
