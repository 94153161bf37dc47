/*
 * Parses a string API response into a CallDurationPageBean and hands it to the view model's
 * callDurationPageBeanLiveData.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CallDurationPageBean
import com.google.gson.Gson

suspend fun callDurationPageResponse(
    viewModel: VipInformationViewModel,
    response: ApiResponse<String>
) {
    // A new Gson is built per call, and null data yields a null bean.
    viewModel.callDurationPageBeanLiveData.value = Gson().fromJson(response.data, CallDurationPageBean::class.java)
}
