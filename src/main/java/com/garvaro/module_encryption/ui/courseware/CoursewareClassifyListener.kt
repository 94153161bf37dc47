/*
 * Moves the courseware activity's view pager to the page index picked in the classify popup,
 * ignoring the picked label.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.ui.popup.ClassIfyPop

class CoursewareClassifyListener(private val activity: CoursewareActivity) :
    ClassIfyPop.ClassifySelectedCallback {

    override fun onSelected(value: String, i: Int) {
        activity.mBinding.viewPager.currentItem = i
    }
}
