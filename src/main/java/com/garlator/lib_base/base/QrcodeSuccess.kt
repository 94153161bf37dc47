/*
 * Stores the response data on the model, then runs the callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun qrcodeSuccess(
    response: ApiResponse<String>,
    model: NoViewModel,
    successCall: () -> Unit
) {
    // A null data value throws here, so successCall is then never reached.
    model.qrCodeLiveData.value=response.data!!
    successCall()
}
