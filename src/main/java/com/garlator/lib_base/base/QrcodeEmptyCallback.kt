/*
 * A singleton no-argument function object whose invoke returns without any effect.
 */
package com.garlator.lib_base.base

object QrcodeEmptyCallback: () -> Unit{
    override fun invoke() {
    }

}
