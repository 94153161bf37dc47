/*
 * Passes the multipart parts list to the shared Api's uploads call and returns its response.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.MultipartBody

internal suspend fun uploads(parts: List<MultipartBody.Part>): ApiResponse<String> {
    return DataRepository.service.uploads(parts)
}
