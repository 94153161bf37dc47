/*
 * Decodes the response's JSON into a User, then stores it in UserManager, sets it on the model and
 * calls the success callback, in that order. Any failure ends the call silently.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.parseUserInfo(
    model: NoViewModel,
    successCall: (result: User) -> Unit,
    response: ApiResponse<String>,
) {
    // Parse or callback failures are ignored
    try {
        var userInfo: User? =
            Gson().fromJson(response.data as String, User::class.java)
        // A null parse result returns before any state changes.
        if (userInfo == null) {
            return
        }
        UserManager.setUserData(userInfo)
        model.userLiveData.value = userInfo
        // If the callback throws, UserManager and the model still keep the new user.
        successCall.invoke(userInfo)
    } catch (e: Exception) {
    }
}
