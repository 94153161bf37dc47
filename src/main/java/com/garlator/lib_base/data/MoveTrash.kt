package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody

/**
     * @return  ApiResponse<String>
     */
    suspend fun moveTrash(body: RequestBody): ApiResponse<String> {
        // Delegates to moveTrash; the request body is forwarded exactly as supplied.
        return DataRepository.moveTrash(body)
    }
