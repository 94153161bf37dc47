/*
 * Shows the response's message as a toast when loading country codes fails.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean
import com.hjq.toast.Toaster

/**
 * 处理国家区号失败的函数
 */
suspend fun handleCountryCodeFailure(
    response: ApiResponse<List<CountryBean>>,
) {
    Toaster.show(response.message)
}
