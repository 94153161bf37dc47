/*
 * A no-argument callback that does nothing when invoked.
 */
package com.garvaro.module_encryption.ui

internal object EmptyUnitCallback : (() -> Unit) {
    override fun invoke() {
    }
}
