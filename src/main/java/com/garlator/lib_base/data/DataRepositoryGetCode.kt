package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
 * Passes the body unchanged to getCode; the payload is typed Any, so callers cannot
 * rely on a particular data type.
 */
suspend fun getCode(body: RequestBody): ApiResponse<Any> {
    return DataRepository.getCode(body)
}
