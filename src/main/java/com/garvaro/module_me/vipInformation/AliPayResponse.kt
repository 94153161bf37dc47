/*
 * Turns a string API response into an AliPayBean and publishes it through the view model's
 * aliPayBeanLiveData.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.AliPayBean
import com.garlator.lib_base.data.bean.ApiResponse
import com.google.gson.Gson

suspend fun aliPayResponse(
    viewModel: VipInformationViewModel,
    response: ApiResponse<String>
) {
    // Gson returns null for a null data string, so observers may receive null.
    viewModel.aliPayBeanLiveData.value = Gson().fromJson(response.data, AliPayBean::class.java)
}
