/*
 * Shows a status popup under the fragment's state text, with two labels, a white colour and a
 * starting index of 0. Clicks within 500 ms of the previous one, as tracked in a shared LongRef,
 * are dropped. The popup has no shadow, lets touches pass through, does not take focus and is
 * destroyed when dismissed. A pick goes to SpeedSelectListener.
 */
package com.garvaro.module_encryption.ui.courseware

import android.graphics.Color
import android.view.View
import com.garlator.lib_base.widgets.popup.SpeedPop
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

internal class ThrottledSpeedPopClickListener(
    private val lastClickTime: Ref.LongRef,
    private val anchor: View,
    private val fragment: HomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val delta = now - lastClickTime.element
        // Ignored clicks also update the stored time, so a click every 300 ms is dropped every
        // time.
        lastClickTime.element = System.currentTimeMillis()
        // Ignore clicks within 500 ms of the previous one
        if (delta < 500) return

        XPopup.Builder(fragment.context)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isRequestFocus(false)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .hasStatusBar(true)
            .hasNavigationBar(false)
            .atView(fragment.mBinding.stateText)
            .asCustom(
                SpeedPop(
                    fragment.requireActivity(),
                    SpeedSelectListener(fragment),
                    listOf("授权中", "已失效"),
                    Color.parseColor("#ffffff"),
                    0
                )
            )
            .show()
    }
}
