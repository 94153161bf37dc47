/*
 * Sends a note request body through the service and returns the String response that apiCall
 * wraps.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * 添加笔记
 * @param body RequestBody
 */
suspend fun DataRepository.addNotes(body: RequestBody): ApiResponse<String> {
    return apiCall { getService().addNotes(body) }
}
