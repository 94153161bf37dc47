/*
 * Like RefreshItemAction1, it makes the fragment's adapter rebind only the item at the stored
 * position.
 */
package com.garvaro.module_encryption.ui.courseware

internal class RefreshItemAction2(
    private val fragment: HomeCoursewareItemFragment,
    private val position: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.mAdapter.notifyItemChanged(position)
    }
}
