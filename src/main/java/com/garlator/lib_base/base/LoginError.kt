package com.garlator.lib_base.base

/**
 * Only runs errorBlock; the failed response is not passed on.
 */
internal fun NoViewModel.loginError(
    errorBlock: () -> Unit
) {
    errorBlock()
}
