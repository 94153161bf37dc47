/*
 * Runs a suspending request block on the IO dispatcher, then resumes the caller with the same
 * ApiResponse it returned.
 */
package com.garlator.lib_base.http

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    /**
     * 在 IO 线程执行接口请求
     */
    suspend fun <T> apiCall(api: suspend () -> ApiResponse<T>): ApiResponse<T> {
        return withContext(Dispatchers.IO) {
            api()
        }
    }
}
