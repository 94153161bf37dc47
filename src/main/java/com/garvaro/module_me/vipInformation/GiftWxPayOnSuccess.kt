/*
 * Turns the response's JSON string into a WxPayBean and stores it on the view model's payment live
 * data.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.WxPayBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class GiftWxPayOnSuccess(private val viewModel: VipInformationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // Malformed JSON makes Gson throw, and that exception leaves invoke.
        viewModel.wxPayBeanLiveData.value = Gson().fromJson(response.data, WxPayBean::class.java)
    }
}
