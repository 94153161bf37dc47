/*
 * Provides a no-op () -> Unit object for callers that need no callback.
 */
package com.garlator.lib_base.base

object PostStayPlanEmpty : () -> Unit {
    override fun invoke() {}
}
