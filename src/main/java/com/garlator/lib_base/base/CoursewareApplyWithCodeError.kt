/*
 * Passes an API response's message and code to an error callback, replacing a null message with an
 * empty string.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun ApiResponse<String>.coursewareApplyWithCodeError(errorBlock: (msg: String, code: Int?) -> Unit) {
    errorBlock(message ?: "", code)
}
