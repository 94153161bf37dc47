/*
 * Runs the supplied success callback once, regardless of the response contents.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

private fun addressBookDeleteSuccess(successCall: () -> Unit, response: ApiResponse<String>) {
    successCall.invoke()
}
