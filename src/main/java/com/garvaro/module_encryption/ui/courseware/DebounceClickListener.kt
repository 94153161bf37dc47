/*
 * Handles taps on the mode toggle. Taps within 500 ms of the previous one are dropped; otherwise
 * the stored linear/grid preference in UserManager is flipped. The fragment's toggle icon and
 * layout mode are then synced to that preference before the fragment is asked to relayout. The
 * shared Ref.LongRef keeps the last click time across calls.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.Button
import com.garlator.lib_base.R
import com.garlator.lib_base.data.local.UserManager
import kotlin.jvm.internal.Ref

/**
 * 带防抖动功能的点击监听器
 * 防止用户频繁点击
 *
 * @property lastClickTime 上次点击时间的引用
 * @property view 目标视图
 * @property fragment 所属的课件首页Fragment实例
 */
class DebounceClickListener(
    private val lastClickTime: Ref.LongRef,
    private val view: View,
    private val fragment: IllustrationHomeCoursewareFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastClickTime.element
        // The time is stored before the check, so ignored taps also restart the window: with taps
        // every 300 ms, only the first is handled.
        lastClickTime.element = System.currentTimeMillis()

        // 防抖动：500毫秒内只响应一次点击
        if (diff < 500) return
        val button = view as Button
        UserManager.setHomeIllustrationModeLinear(!UserManager.getHomeIllustrationModeLinear())

        when (fragment.getLayoutMode()) {
            0, 1 -> { // 线性或网格布局模式
                val isLinear = UserManager.getHomeIllustrationModeLinear()
                fragment.getBinding().changeModeButton.visibility = View.VISIBLE
                fragment.getBinding().changeModeButton.setBackgroundResource(if (isLinear) R.drawable.icon_home_grid else R.drawable.icon_home_linear)

                // Example: if the flag becomes false, the button shows the linear icon and the
                // mode becomes 1, the grid.
                fragment.setLayoutMode(if (isLinear) 0 else 1)
            }

            else -> {
                // In any other mode the preference is still flipped, but the toggle is hidden and
                // the mode is left unchanged.
                fragment.getBinding().changeModeButton.visibility = View.GONE
            }
        }
        fragment.updateHomeLayoutMode()
    }
}
