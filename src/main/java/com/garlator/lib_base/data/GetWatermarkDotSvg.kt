/*
 * Suspends on DataRepository.getWatermarkDotSvg with the caller's body and returns its
 * String-typed ApiResponse as is.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
     * 获取点 水印
     */
    suspend fun getWatermarkDotSvg(body: RequestBody): ApiResponse<String> {
        return DataRepository.getWatermarkDotSvg(body)
    }
