/*
 * A singleton no-argument function whose invocation does nothing at all.
 */
package com.garvaro.module_encryption.ui

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
