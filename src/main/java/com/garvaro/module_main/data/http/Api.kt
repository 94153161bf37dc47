/*
 * Retrofit interface whose single suspending POST cancels a pending desktop login, using a
 * caller-built body.
 */
package com.garvaro.module_main.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    //取消电脑端登录
    @POST("mobile/code/user/pc/cancel")
    suspend fun cancel(@Body body: RequestBody): ApiResponse<Any?>
}
