/*
 * Stores the QR code string from a response on the view model, then signals success.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun handleQrcodeResponse(viewModel: NoViewModel, successCall: () -> Unit, response: ApiResponse<String>) {
    viewModel.qrCodeLiveData.value = response.data!!
    successCall.invoke()
}
