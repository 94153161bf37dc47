/*
 * Signals scan-login success; the response is accepted but never read.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun handleScanLoginSuccess(successCall: () -> Unit, response: ApiResponse<String>) {
    successCall.invoke()

}
