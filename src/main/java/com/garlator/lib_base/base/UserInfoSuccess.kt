/*
 * Parses the response JSON into a User, saves it through UserManager and sets it on the model's
 * userLiveData, then runs successCall.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.User
import com.garlator.lib_base.data.local.UserManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.userInfoSuccess(
    model: NoViewModel,
    response: ApiResponse<String>,
    successCall: () -> Any
) {
    // Any exception is passed on to the caller, and successCall is then skipped.
    try {
        val user = Gson().fromJson(response.data, User::class.java)
        // A null parse result skips saving and the LiveData update, but successCall still runs.
        user?.let {
            UserManager.saveUser(it)
            model.userLiveData.value = it
        }
        successCall()
    } catch (e: Exception) {
        throw e
    }
}
