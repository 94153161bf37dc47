/*
 * Holds the one Api instance that the request wrapper functions in this package call through.
 */
package com.garlator.lib_base.data

import com.garlator.lib_base.data.http.Api
import com.garlator.lib_base.http.RetrofitManager

object DataRepository {
    // Created once, on first use
    val service: Api by lazy {
        RetrofitManager.getService(Api::class.java)
    }
}
