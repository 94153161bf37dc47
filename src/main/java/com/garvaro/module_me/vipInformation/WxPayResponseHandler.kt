package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.WxPayBean
import com.google.gson.Gson

/**
 * Extension function that parses the wxPay response into a WxPayBean and posts it
 * @param response API response
 * @receiver VipInformationViewModel
 */
suspend fun VipInformationViewModel.handleWxPayResponse(response: ApiResponse<String>) {
    // Gson returns null for null data, so the posted bean can be null.
    wxPayBeanLiveData.value = Gson().fromJson(response.data, WxPayBean::class.java)
}
