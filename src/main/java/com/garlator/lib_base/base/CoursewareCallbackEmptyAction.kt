/*
 * Singleton no-argument callback whose invoke has an empty body.
 */
package com.garlator.lib_base.base

internal object CoursewareCallbackEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
