/*
 * Parses the response as an integer count and writes it to the model's LiveData and the app-wide
 * requestFriendsNumberEvent.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

private fun applyCountSuccess(model: NoViewModel, response: ApiResponse<String>) {
    // Null data counts as 0; e.g. "3" sets both to 3, while non-numeric text throws before either
    // is set and is swallowed.
    try {
        model.applyCountLiveData.value =
            Integer.parseInt(if (response.data == null) "0" else response.data)
        App.appViewModel.requestFriendsNumberEvent.value =
            Integer.parseInt(if (response.data == null) "0" else response.data)
    } catch (e: Exception) {

    }
}
