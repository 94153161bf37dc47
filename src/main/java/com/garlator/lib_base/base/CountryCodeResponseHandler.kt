package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean

/**
 * 处理国家区号成功响应的函数
 */
suspend fun handleCountryCodeResponse(
    model: NoViewModel,
    response: ApiResponse<List<CountryBean>>,
) {
    (model.countryCodeData as MutableLiveData<List<CountryBean>?>).value = response.data
}
