/*
 * A shared no-op () -> Unit for callers that need no action.
 */
package com.garlator.lib_base.base

object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
