/*
 * Picks each entry's item layout from the fragment's layoutMode alone, ignoring bean and position:
 * 0 gives the linear item, 1 the grid item, and any other value the simple item.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.R
import com.garvaro.module_encryption.data.bean.TreeListBean
import kotlin.jvm.internal.Lambda

/**
 * 列表样式的选择器
 */
internal class LayoutSelectorLambda(
    private val fragment: IllustrationHomeCoursewareFragment
) : Lambda<Int>(2), Function2<TreeListBean, Int, Int> {
    override fun invoke(
        bean: TreeListBean,
        position: Int
    ): Int {
        return when (fragment.layoutMode) {
            0 -> R.layout.encryption_fragment_lllustration_home_courseware_linear_item
            1 -> R.layout.encryption_fragment_lllustration_home_courseware_grid_item
            else -> R.layout.encryption_fragment_simple_home_courseware_item
        }
    }
}
