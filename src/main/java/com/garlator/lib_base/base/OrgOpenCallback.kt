package com.garlator.lib_base.base

/**
 * Returns a no-op callback with nothing to notify.
 */
internal fun NoViewModel.orgOpenCallback(): () -> Unit {
    return {}
}
