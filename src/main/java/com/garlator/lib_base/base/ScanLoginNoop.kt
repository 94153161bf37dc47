/*
 * Provides a callback that takes no arguments and returns immediately when invoked.
 */
package com.garlator.lib_base.base

object ScanLoginNoop : () -> Unit {
    override fun invoke() {
        return
    }
}
