/*
 * Turns the response's JSON string into an OrderPageBeans and stores it on the view model's order
 * live data.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.OrderPageBeans
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class OrderPageOnSuccess(private val viewModel: VipInformationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // Malformed JSON makes Gson throw, and that exception leaves invoke, so the live data is
        // not updated.
        viewModel.orderPageBeansLiveData.value = Gson().fromJson(response.data, OrderPageBeans::class.java)
    }
}
