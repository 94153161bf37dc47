/*
 * A suspending CoroutineScope extension that takes a response and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ignoreUserInfo(response: ApiResponse<String>) {

}
