/*
 * Sends the request body to the service's notesUpdate call through apiCall and returns a String
 * response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

// 批注更新
suspend fun DataRepository.notesUpdate(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().notesUpdate(body) }
}
