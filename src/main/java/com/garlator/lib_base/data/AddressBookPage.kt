/*
 * Passes an address-book page request body to the service; apiCall wraps the String reply.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun DataRepository.addressBookPage(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().addressBookPage(body) }
}
