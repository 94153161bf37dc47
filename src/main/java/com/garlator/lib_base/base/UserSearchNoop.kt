/*
 * A callback taking an ApiResponse<String> that ignores it and does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

val userSearchNoop: (ApiResponse<String>) -> Unit = {}
