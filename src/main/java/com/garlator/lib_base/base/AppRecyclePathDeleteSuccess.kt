/*
 * Logs a fixed success message through LogUtil, then invokes the caller's success callback once.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse
import com.garlator.lib_base.utils.LogUtil

private fun appRecyclePathDeleteSuccess(successCall: () -> Unit, response: ApiResponse<String>) {
    LogUtil.e("删除路径成功")
    successCall.invoke()
}
