/*
 * On click, shows XUtil's confirm dialog unless the click comes within 500 ms of the previous one.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

internal class ThrottledTextClickListener(
    private val lastClickTime: Ref.LongRef,
    private val anchor: View,
    private val fragment: HomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        // Listeners that share the same LongRef instance share one throttle window.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks within 500 ms of the previous one
        if (delta < 500) return

        XUtil.showWechatConfirmDialog(fragment.requireActivity())
    }
}
