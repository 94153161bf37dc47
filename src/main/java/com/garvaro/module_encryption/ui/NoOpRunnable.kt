/*
 * A singleton no-argument function object; invoking it has no effect.
 */
package com.garvaro.module_encryption.ui

internal object NoOpRunnable : () -> Unit {
    override fun invoke() {}
}
