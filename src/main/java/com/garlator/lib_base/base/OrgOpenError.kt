package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.ApiResponse

internal fun NoViewModel.orgOpenError(
    response: ApiResponse<String>,
    errorBlock: (String) -> Unit
) {
    // Forwards the server's message to errorBlock unchanged.
    errorBlock(response.message)
}
