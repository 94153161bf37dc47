package com.garlator.lib_base.base

/**
 * Provides a callback that takes no arguments and performs no action when called.
 */
object SendNoop : () -> Unit {
    override fun invoke() {
        return
    }
}
