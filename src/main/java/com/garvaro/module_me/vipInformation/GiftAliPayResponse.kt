/*
 * Parses a string API response into an AliPayBean for the view model's aliPayBeanLiveData.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.AliPayBean
import com.garlator.lib_base.data.bean.ApiResponse
import com.google.gson.Gson

suspend fun giftAliPayResponse(
    viewModel: VipInformationViewModel,
    response: ApiResponse<String>
) {
    // This shares aliPayBeanLiveData with aliPayResponse, so observers cannot tell which call
    // produced it.
    viewModel.aliPayBeanLiveData.value = Gson().fromJson(response.data, AliPayBean::class.java)
}
