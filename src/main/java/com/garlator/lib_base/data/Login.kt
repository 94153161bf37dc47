/*
 * Forwards the body to DataRepository.login and returns a response whose data is typed as
 * LoginBean.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean
import okhttp3.RequestBody

suspend fun login(body: RequestBody): ApiResponse<LoginBean> {
    return DataRepository.login(body)
}
