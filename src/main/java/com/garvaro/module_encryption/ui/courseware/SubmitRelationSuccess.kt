package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

/**
 * Success handler of the file relation submission: updates the loading state and
 * passes the result together with the courseware record back to the fragment.
 */
internal class SubmitRelationSuccess(
    private val fragment: OrdinaryCoursewareListFragment,
    private val model: CoursewareBean.Record
) : (SubmitFileKdRelationRequestBean) -> Unit {
    override fun invoke(relation: SubmitFileKdRelationRequestBean) {
        fragment.showLoading()
        fragment.dismissLoading()
        // Passes the record captured at construction, so each handler instance serves only the
        // submission it was created for.
        fragment.onSubmitSuccess(relation, model)
    }
}
