/*
 * Sets per-item offsets for a grid: every item gets the spacing below, only the leading positions
 * get it above, outer columns get a fixed 15 dp edge inset, and inner sides share half the
 * spacing.
 */
package com.garvaro.module_encryption.ui.courseware

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtils

/**
 * 课件列表的宫格样式的适配
 */
internal class GridItemDecoration (
    private val spacing: Int,
    private val spanCount: Int,
    private val fragment: IllustrationHomeCoursewareFragment
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The cast requires a GridLayoutManager on the RecyclerView, otherwise it throws.
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        val adapterPosition: Int = parent.getChildAdapterPosition(view)
        outRect.bottom = spacing
        if (spanCount == 2) {
            if ((adapterPosition == 0 || adapterPosition == 1)) {
                outRect.top = spacing
            } else {
                outRect.top = 0
            }
        } else {
            // Any span count other than 2 treats positions 0 to 3 as the top row, which matches
            // one row only when spanCount is 4.
            if ((adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 2 || adapterPosition == 3)) {
                outRect.top = spacing
            } else {
                outRect.top = 0
            }
        }
        if (spanCount == 2) {
            // With spacing 20, column 0 gets 15 dp left and 10 right, and column 1 gets 10 left
            // and 15 dp right, giving a 20 gap between them.
            if (spanIndex % spanCount == 0) {
                outRect.left = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
                outRect.right = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
            }
        } else {
            if (spanIndex % spanCount == 0) {
                outRect.left = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
                outRect.right = spacing / 2
            } else if (spanIndex % spanCount == spanCount - 1) {
                outRect.left = spacing / 2
                outRect.right = ScreenUtils.dpToPx(fragment.requireActivity(), 15f)
            } else {
                // Middle columns take half on each side, so two neighbours together leave one full
                // spacing between them.
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
    }
}
