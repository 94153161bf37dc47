package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

/**
 * After a successful submit, clears both loading indicators before passing the relation and record
 * to decryptedAndRead.
 */
internal fun GroupCoursewareListFragment.onSubmitSuccess(
    relation: SubmitFileKdRelationRequestBean,
    model: CoursewareBean.Record,
) {
    hideLoadingPopup()
    dismissLoading()
    decryptedAndRead(relation, model)
}
