/*
 * Acts as a callback that, given a submit request, hides the fragment's loading and progress
 * indicators and then submits the file relation for the record it was built with.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

class SubmitResultHandler(
    private val fragment: HomeCoursewareItemFragment,
    private val model: CoursewareBean.Record
) : (SubmitFileKdRelationRequestBean) -> Unit {
    override fun invoke(request: SubmitFileKdRelationRequestBean) {
        fragment.dismissLoading()
        fragment.hideProgress()
        fragment.submitFileKdRelation(request, model)
    }
}
