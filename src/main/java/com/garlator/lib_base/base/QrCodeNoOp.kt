/*
 * Shared string callback that discards its argument and does nothing.
 */
package com.garlator.lib_base.base

internal object QrCodeNoOp : (String) -> Unit {
    override fun invoke(it: String) {}
}
