package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.UserManager

fun handleScanLoginError(errorBlock: () -> Unit, response: ApiResponse<String>) {
    // Response code 3004 clears the stored mac before the error block runs
    if (response.code == 3004) {
        UserManager.setMac("")
    }
    // The error block runs for every code, 3004 only after clearing.
    errorBlock.invoke()
}
