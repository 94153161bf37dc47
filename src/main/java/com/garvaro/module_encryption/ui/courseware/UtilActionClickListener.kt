/*
 * Debounced click handler that asks XUtil to show its WeChat confirmation dialog over the
 * fragment's activity; the time holder can be shared so several listeners debounce together.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.TextView
import com.garlator.lib_base.utils.XUtil
import kotlin.jvm.internal.Ref

/**
 * 弹出微信确认对话框的点击事件
 * @param lastClickTime 上一次点击的时间
 * @param clickedView 当前点击的view
 * @param fragment 当前Fragment
 */
internal class UtilActionClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val fragment: IllustrationHomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if ((timeDiff) < 500) return
        
        // If clickedView is not a TextView, this cast throws and the dialog never opens.
        val view = clickedView as TextView
        XUtil.showWechatConfirmDialog(fragment.requireActivity())
    }
}
