/*
 * Shows the courseware empty state by hiding the data scroll view and showing the empty-data
 * layout.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.core.view.isVisible

class CoursewareEmptyStateAction(private val fragment: IllustrationHomeCoursewareFragment) :
    () -> Any? {
    override fun invoke(): Any? {
        fragment.mBinding.dataScrollView.isVisible = false
        fragment.mBinding.emptyDataLayout.isVisible = true
        return ""
    }
}
