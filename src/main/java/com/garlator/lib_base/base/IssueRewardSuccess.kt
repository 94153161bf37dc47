/*
 * On issue reward success, runs the caller's callback; the response itself is never read.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

internal fun NoViewModel.issueRewardSuccess(successCall: () -> Any,responseSuccess: ApiResponse<String>) {
    successCall()
}
