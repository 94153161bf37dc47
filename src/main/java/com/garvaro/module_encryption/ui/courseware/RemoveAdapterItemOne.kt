/*
 * A no-argument callback that removes the adapter row at the position captured when it was built.
 */
package com.garvaro.module_encryption.ui.courseware

internal class RemoveAdapterItemOne(
    private val fragment: CoursewareFragment,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter.removeAt(position)
    }
}
