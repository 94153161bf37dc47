/*
 * Singleton zero-argument callback object whose invoke method does nothing at all.
 */
package com.garlator.lib_base.base

internal object AppRecyclePathListNoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
