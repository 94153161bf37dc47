/*
 * Parses the response's JSON into a User, then saves it in UserManager, sets it on the model and
 * calls the success callback, in that order. Unlike parseUserInfo, every failure reaches the
 * caller.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope

//解析用户信息
suspend fun CoroutineScope.parseUserInfoOrThrow(
    model: NoViewModel,
    successCall: (result: User) -> Unit,
    response: ApiResponse<String>
) {
    // Any exception, including a failed cast of null data, is passed on to the caller.
    try {
        var userInfo: User? =
            Gson().fromJson(response.data as String, User::class.java)
        // A null result becomes a JsonParseException, so callers handle it like any other parse
        // failure.
        if (userInfo == null) {
            throw JsonParseException("empty user info")
        }
        UserManager.setUserData(userInfo)
        model.userLiveData.value = userInfo
        // A throw here leaves the user already saved and published.
        successCall.invoke(userInfo)
    } catch (e: Exception) {
        throw e
    }
}
