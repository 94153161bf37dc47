package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.WatermarkSizeInfo
import okhttp3.RequestBody

/**
     * @return  ApiResponse<WatermarkSizeInfo>
     */
    suspend fun getWatermark(body: RequestBody): ApiResponse<WatermarkSizeInfo> {
        // Calls getWatermark, but the response data is typed as WatermarkSizeInfo, not
        // String.
        return DataRepository.getWatermark(body)
    }
