/*
 * Turns the response's JSON string into a PurchaseAndGiftRecordBean and stores it on the view
 * model's record live data.
 */
package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.PurchaseAndGiftRecordBean
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

class ReceivedPageOnSuccess(private val viewModel: VipInformationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, response: ApiResponse<String>) {
        // Every exception from parsing or assigning is caught, so bad JSON leaves the earlier
        // record value in place and never reaches the caller.
        try {
            viewModel.purchaseAndGiftRecordBeanLiveData.value = Gson().fromJson(response.data, PurchaseAndGiftRecordBean::class.java)
        } catch (e: Exception) {
            // Unparsable responses are ignored
        }
    }
}
