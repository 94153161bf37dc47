/*
 * Singleton no-argument callback whose invoke has an empty body, so calling it has no effect.
 */
package com.garlator.lib_base.base

internal object CountryCodeEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
