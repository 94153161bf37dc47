/*
 * Hands the caller-built body to DataRepository.eeDeviceApplyAdd and returns its String response
 * unchanged.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

suspend fun eeDeviceApplyAdd(body : RequestBody): ApiResponse<String> {
    return DataRepository.eeDeviceApplyAdd(body)
}
