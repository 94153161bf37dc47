/*
 * Success callback for one courseware record: clears both loading indicators, then hands the
 * returned relation and the captured record to decryptedAndRead.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal class ShowReadResult(private val fragment: CoursewareFragment, private val record: CoursewareBean.Record) : (SubmitFileKdRelationRequestBean) -> Unit {
    override fun invoke(relation: SubmitFileKdRelationRequestBean) {
        fragment.hideLoadingPopup()
        fragment.dismissLoading()
        fragment.decryptedAndRead(relation, record)
    }
}
