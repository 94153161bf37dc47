/*
 * No-op callback that takes a list of SubmitFileKdRelationRequestBean and ignores it.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

val GetEncodeEmpty: (List<SubmitFileKdRelationRequestBean>) -> Unit = {

}
