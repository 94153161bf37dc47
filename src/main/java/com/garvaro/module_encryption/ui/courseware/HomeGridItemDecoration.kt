/*
 * Spaces the cells of the courseware home grid. Each cell gets `spacing` pixels below it, only
 * adapter position 0 gets the same gap above, and every cell gets a 15dp left and right inset.
 */
package com.garvaro.module_encryption.ui.courseware

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtils

class HomeGridItemDecoration(
    private val spacing: Int,
    private val fragment: IllustrationHomeCoursewareFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast assumes a GridLayoutManager, and any other layout manager throws
        // ClassCastException here.
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanIndex = params.spanIndex
        val position = parent.getChildAdapterPosition(view)
        
        // 设置垂直间距（行间距）
        outRect.bottom = spacing
        
        // 只有第一个条目设置顶部间距
        val firstRowPosition = 0
        
        // With several spans, the other first-row cells get no top gap and start flush.
        if (position == firstRowPosition) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }

        // requireActivity throws if the fragment is detached when offsets are measured.
        outRect.left = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
        outRect.right = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
    }
}
