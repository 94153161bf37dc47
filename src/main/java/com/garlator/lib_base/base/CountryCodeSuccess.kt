/*
 * Publishes a successful response's country list to NoViewModel's countryCodeData, casting it to
 * MutableLiveData so that it can be written.
 */
package com.garlator.lib_base.base

import androidx.lifecycle.MutableLiveData
import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean

/**
 * Setting value directly requires the main thread.
 */
internal suspend fun NoViewModel.countryCodeSuccess(response: ApiResponse<List<CountryBean>>) {
    (countryCodeData as MutableLiveData).value = response.data
}
