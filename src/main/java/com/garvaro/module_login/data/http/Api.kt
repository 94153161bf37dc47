/*
 * Retrofit endpoint for the login module: login is a suspend POST of the caller-built body to the
 * token path, returning the wrapped LoginBean.
 */
package com.garvaro.module_login.data.http

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface Api {

    //登录（令牌接口：grant_type custom_note 手机号+验证码，custom_acc 选中的账号）
    @POST("sso/oauth/token")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginBean>
}
