/*
 * Provides a callback object that takes no arguments and does nothing when invoked.
 */
package com.garlator.lib_base.base

object RemoveChatNoop : () -> Unit {
    override fun invoke() {
        return
    }
}
