/*
 * Shared callback with no parameters that does nothing when invoked.
 */
package com.garlator.lib_base.base

internal object UserEmailInfoNoOpSecond : () -> Unit {
    override fun invoke() {}
}
