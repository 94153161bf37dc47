package com.garlator.lib_base.base

/**
 * Shared singleton for when a Function0 callback must be supplied but nothing should happen.
 */
internal object EncodeCallbackEmpty : Function0<Unit> {
    override fun invoke() {
        // Default no-op callback
    }
}
