/*
 * Opens a classification popup under the fragment's classify text when clicked, dropping clicks
 * that come within 500 ms of the previous one, as tracked in a shared LongRef. The popup gets the
 * current tab index and the class names, and a pick goes to ClassifySelectListener, which moves
 * the pager.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import com.garvaro.module_encryption.ui.popup.ClassIfyPop
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

internal class ClassifyPopClickListener(
    private val lastClickTime: Ref.LongRef,
    private val anchor: View,
    private val fragment: HomeCoursewareFragment,
    private val classNames: List<*>?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        // The time is stored before the check, so ignored clicks also restart the window: clicks
        // at 300 and 600 ms after an accepted one are both dropped.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks within 500 ms of the previous one
        if (delta < 500) return

        XPopup.Builder(fragment.requireActivity())
            .atView(fragment.mBinding.classifyText)
            .autoOpenSoftInput(false)
            .setPopupCallback(PopupLifecycleAdapter())
            .asCustom(
                ClassIfyPop(
                    fragment.requireActivity(),
                    fragment.currentTabIndex,
                    classNames!!,
                    ClassifySelectListener(fragment)
                )
            )
            .show()
    }
}
