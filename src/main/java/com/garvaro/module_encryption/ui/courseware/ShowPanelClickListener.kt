/*
 * Restores the fragment's content area and starts a reload on tap, sharing its last-click time
 * through a Ref.LongRef so listeners given the same holder share one 500 ms debounce.
 */
package com.garvaro.module_encryption.ui.courseware

import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * 显示内容区域、隐藏重试视图并重新加载的点击事件（500ms 内的重复点击忽略）
 */
internal class ShowPanelClickListener (
    private val lastClickTime: Ref.LongRef,
    private val clickedView: View,
    private val fragment: IllustrationHomeCoursewareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val timeDiff = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if ((timeDiff) < 500) return
        
        // If clickedView is not an ImageView, this cast throws before any visibility changes.
        val view = clickedView as ImageView
        
        // 显示内容区域，隐藏重试视图
        fragment.mBinding.dataScrollView.visibility = View.VISIBLE
        fragment.mBinding.refreshIcon.visibility = View.GONE
        
        // 重新加载
        fragment.mBinding.pageRefreshLayout.refresh()
    }
}
