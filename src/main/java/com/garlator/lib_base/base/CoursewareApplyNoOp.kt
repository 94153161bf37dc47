/*
 * A reusable success callback that ignores the parsed request bean it receives.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

/**
 * 空操作 lambda 对象
 */
object CoursewareApplyNoOp : (SubmitFileKdRelationRequestBean) -> Unit {
    override fun invoke(it: SubmitFileKdRelationRequestBean) {

    }
}
