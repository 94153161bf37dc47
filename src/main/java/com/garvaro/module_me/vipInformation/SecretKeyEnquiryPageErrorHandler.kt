package com.garvaro.module_me.vipInformation

import com.garlator.lib_base.data.bean.ApiResponse

/**
 * Handles error when fetching secret key enquiry page
 */
internal suspend fun handleSecretKeyEnquiryPageError(
    errorBlock: () -> Any,
    response: ApiResponse<String>
) {
    // Runs errorBlock for its side effects; whatever it returns is discarded.
    errorBlock()
}
