/*
 * Runs the given error callback without reading anything from the response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun ApiResponse<String>.coursewareCallbackError(errorCall: () -> Unit) {
    errorCall()
}
