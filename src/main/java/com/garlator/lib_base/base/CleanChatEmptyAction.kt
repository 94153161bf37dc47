/*
 * Singleton no-argument callback whose invoke has an empty body, so calling it does nothing.
 */
package com.garlator.lib_base.base

internal object CleanChatEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
