package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Forwards the body unchanged to getNotesPage and returns the response as is.
 */
suspend fun getNotesPage(body: RequestBody): ApiResponse<String> {
    return DataRepository.getNotesPage(body)
}
