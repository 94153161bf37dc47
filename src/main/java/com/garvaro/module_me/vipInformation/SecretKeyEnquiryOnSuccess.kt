/*
 * Turns the response's JSON string into a SecretKeyEnquiryPageBean and stores it on the view
 * model's live data.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.SecretKeyEnquiryPageBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class SecretKeyEnquiryOnSuccess(private val viewModel: VipInformationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // Nothing catches a Gson parse exception here, so malformed data makes invoke throw.
        viewModel.secretKeyEnquiryPageBeanLiveData.value = Gson().fromJson(response.data, SecretKeyEnquiryPageBean::class.java)
    }
}
