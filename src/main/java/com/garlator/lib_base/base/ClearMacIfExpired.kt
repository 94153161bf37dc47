/*
 * Empties the MAC stored in UserManager when a response has code 3004; any other code leaves it
 * unchanged.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.local.UserManager
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.clearMacIfExpired(response: ApiResponse<Any>) {
    if (response.code == 3004) {
        UserManager.setMac("")
    }
}
