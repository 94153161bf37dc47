/*
 * Reports a failed country-list response by showing the response's message as a toast through
 * Toaster.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.data.bean.CountryBean
import com.hjq.toast.Toaster

internal suspend fun countryCodeFailure(response: ApiResponse<List<CountryBean>>) {
    Toaster.show(response.message)
}
