/*
 * Turns a home page response's string payload into a HomePageBean and hands it to NoViewModel.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.HomePageBean
import com.google.gson.Gson

internal fun NoViewModel.homePageSuccess(response: ApiResponse<String>) {
    // Parse errors are ignored silently
    try {
        // If fromJson throws, this assignment never runs, so the earlier value stays.
        homePageBeanLiveData.value = Gson().fromJson(response.data, HomePageBean::class.java)
    } catch (e: Exception) {

    }
}
