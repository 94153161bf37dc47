/*
 * Holds a private SubmitFileKdRelationRequestBean callback that does nothing.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

private val CoursewareApplySuccessNoop: (SubmitFileKdRelationRequestBean) -> Unit = {}
