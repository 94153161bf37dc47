/*
 * Handles a pick in the classification popup by moving the view pager to the chosen index; the
 * text value is ignored.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.ui.popup.ClassIfyPop

internal class ClassifySelectListener(
    private val fragment: HomeCoursewareFragment
) : ClassIfyPop.ClassifySelectedCallback {
    override fun onClassifySelected(value: String, index: Int) {
        fragment.mBinding.viewPager.currentItem = index
    }
}
