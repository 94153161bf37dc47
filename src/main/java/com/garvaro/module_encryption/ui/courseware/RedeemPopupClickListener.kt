/*
 * Debounced click handler that opens the course-redeem popup in view mode over the fragment's
 * activity, with a RedeemListener built from the fragment.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.utils.ScreenUtils
import com.garlator.lib_base.widgets.popup.RedeemCoursesPop
import com.lxj.xpopup.util.XPopupUtils
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.XPopup

/**
 * 弹出兑换课程弹窗的点击事件
 */
class RedeemPopupClickListener  (
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val fragment: IllustrationHomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // The holder is written before the 500 ms check, so rapid taps keep pushing the window
        // forward and only the first is acted on.
        lastClickTime.element = System.currentTimeMillis()
        if ((timeDiff) < 500) return

        // If clickedView is not a TextView, this cast throws and the popup never opens.
        val view = clickedView as TextView
        
        // 课程兑换弹窗：平板上宽 300dp，否则为屏幕宽度的 90%
        XPopup.Builder(fragment.requireActivity())
            .isViewMode(true)
            .maxWidth(
                if (UserManager.isPad() == true) ScreenUtils.dpToPx(fragment.requireActivity(), 300f)
                else (XPopupUtils.getAppWidth(fragment.requireActivity()) * 0.9f).toInt()
            )
            .asCustom(
                RedeemCoursesPop(
                    fragment.requireActivity(),
                    RedeemListener(fragment)
                )
            )
            .show()
    }
}
