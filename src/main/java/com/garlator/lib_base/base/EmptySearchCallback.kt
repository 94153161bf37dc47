/*
 * A shared no-op callback that takes an ApiResponse<String> and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

object EmptySearchCallback : (ApiResponse<String>) -> Unit {
    override fun invoke(response: ApiResponse<String>) {

    }

}
