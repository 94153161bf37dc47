package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Success handler used by NoViewModel.valid: passes [codeType] on to [successCall].
 */
fun validSuccessCall(
    successCall: (Int) -> Any,
    codeType: Int
): suspend CoroutineScope.(ApiResponse<Any>) -> Unit = { successCall(codeType) }
