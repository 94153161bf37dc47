package com.garlator.lib_base.base

/**
 * Returns a no-op, so an unread count passed to it is dropped.
 */
internal fun NoViewModel.noReadCountCallback(): (Int) -> Unit {
    return {}
}
