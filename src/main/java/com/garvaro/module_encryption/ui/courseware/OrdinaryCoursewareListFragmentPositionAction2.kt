/*
 * Holds a fragment and a fixed position, and forwards that position to the fragment's presenter
 * when invoked.
 */
package com.garvaro.module_encryption.ui.courseware

import kotlin.jvm.functions.Function0

internal class OrdinaryCoursewareListFragmentPositionAction2(private val fragment: OrdinaryCoursewareListFragment, private val position: Int) : Function0<Unit> {

    override fun invoke() {
        // The position was fixed at construction, so later list changes do not update it.
        fragment.presenter.selectPosition(position)
    }
}
