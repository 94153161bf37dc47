/*
 * A suspend handler that accepts a response and returns without reading or acting on it.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

suspend fun reportSuccess(
    response: ApiResponse<String>,
) {
}
