/*
 * Provides a no-op () -> Unit object for QR code callers.
 */
package com.garlator.lib_base.base

object QrcodeEmpty : () -> Unit {
    override fun invoke() {
    }
}
