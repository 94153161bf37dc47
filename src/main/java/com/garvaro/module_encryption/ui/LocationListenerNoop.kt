/*
 * A callback that takes no arguments and does nothing when invoked.
 */
package com.garvaro.module_encryption.ui

internal object LocationListenerNoop : () -> Unit {
    override fun invoke() {
    }
}
