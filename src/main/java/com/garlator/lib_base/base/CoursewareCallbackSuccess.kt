/*
 * A success handler for an API response that does nothing and does not read the response.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

fun ApiResponse<String>.coursewareCallbackSuccess() {}
