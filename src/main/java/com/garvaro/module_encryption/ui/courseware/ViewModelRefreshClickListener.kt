/*
 * On click, refreshes the fragment's view model with an empty argument unless the click comes
 * within 500 ms of the previous one.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import kotlin.jvm.internal.Ref

internal class ViewModelRefreshClickListener(
    private val lastClickTime: Ref.LongRef,
    private val anchor: View,
    private val fragment: HomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        // The time is stored before the check, so a steady run of clicks under 500 ms apart keeps
        // being ignored.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks within 500 ms of the previous one
        if (delta < 500) return

        fragment.viewModel.refresh("")
    }
}
