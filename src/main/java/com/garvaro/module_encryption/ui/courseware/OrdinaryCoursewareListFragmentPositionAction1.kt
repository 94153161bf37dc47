/*
 * Captures a fragment and a position so that selecting that position can run later as a
 * no-argument callback.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlin.jvm.functions.Function0

internal class OrdinaryCoursewareListFragmentPositionAction1(private val fragment: OrdinaryCoursewareListFragment, private val position: Int) : Function0<Unit> {

    override fun invoke() {
        // The presenter is read when invoked, not when this object is built.
        fragment.presenter.selectPosition(position)
    }
}
