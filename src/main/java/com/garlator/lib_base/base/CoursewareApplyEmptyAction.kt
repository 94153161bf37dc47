/*
 * Singleton callback that takes a SubmitFileKdRelationRequestBean and ignores it.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal object CoursewareApplyEmptyAction : (SubmitFileKdRelationRequestBean) -> Unit {
    override fun invoke(it: SubmitFileKdRelationRequestBean) {

    }
}
