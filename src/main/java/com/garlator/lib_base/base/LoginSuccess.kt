/*
 * Stores a login result in NoViewModel, then runs the caller's success callback.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.LoginBean

internal fun NoViewModel.loginSuccess(successCall: () -> Any,responseSuccess: ApiResponse<LoginBean?>) {
    // A null data field throws here, so successCall is not reached.
    userInfoBeanLiveData.value = responseSuccess.data!!
    successCall()
}
