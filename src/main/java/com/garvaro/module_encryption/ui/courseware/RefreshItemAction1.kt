/*
 * Asks the fragment's adapter to redraw the single item at the position captured at construction.
 */
package com.garvaro.module_encryption.ui.courseware

internal class RefreshItemAction1(
    private val fragment: HomeCoursewareItemFragment,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.mAdapter.notifyItemChanged(position)
    }
}
