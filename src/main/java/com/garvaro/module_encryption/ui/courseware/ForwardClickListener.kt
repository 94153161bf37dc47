/*
 * Debounces taps through a shared time holder and, when a tap gets through, re-dispatches it as a
 * click on the fragment's refresh icon.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * 将点击转发给重试视图的点击事件
 */
internal class ForwardClickListener (
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val fragment: IllustrationHomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        // The time is stored before the check, so each tap restarts the window: taps 300 ms apart
        // are all dropped.
        lastClickTime.element = System.currentTimeMillis()
        if ((timeDiff) < 500) return
        
        val view = clickedView as TextView
        
        // 模拟点击重试视图
        fragment.mBinding.refreshIcon.performClick()
    }
}
