/*
 * Exposes the login API as a singleton: login forwards its request body to a Retrofit service that
 * is created lazily on first use, and wraps the call in the inherited apiCall.
 */
package com.garvaro.module_login.data

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import com.garlator.lib_base.http.BaseRepository
import com.garlator.lib_base.http.RetrofitManager
import okhttp3.RequestBody
import com.garvaro.module_login.data.http.Api as ApiService

object DataRepository : BaseRepository(), ApiService {

    private val service by lazy { RetrofitManager.createService(ApiService::class.java) }


    override suspend fun login(body: RequestBody): ApiResponse<LoginBean> {
        return apiCall {
            service.login(body)
        }
    }

}
