/*
 * A success callback that accepts the parsed request bean and does nothing; its type fits
 * coursewareApplyWithCodeSuccess.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

val coursewareApplyWithCodeNoOp: (data: SubmitFileKdRelationRequestBean) -> Unit = { data -> }
