/*
 * Moves a suspending list request onto the IO dispatcher and returns its ApiResponseList unchanged
 * to the calling coroutine.
 */
package com.garlator.lib_base.http

import com.garlator.lib_base.data.bean.ApiResponseList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseListRepository {

    // 在 IO 线程执行接口请求
    suspend fun <T : Any> apiCallList(api: suspend () -> ApiResponseList<T>): ApiResponseList<T> {
        return withContext(Dispatchers.IO) {
            api()
        }
    }
}
