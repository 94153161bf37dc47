/*
 * A callback that accepts a list of SubmitFileKdRelationRequestBean entries and ignores it.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal object SubmitFileKdRelationCallback : ((MutableList<SubmitFileKdRelationRequestBean>) -> Unit) {
    override fun invoke(it: MutableList<SubmitFileKdRelationRequestBean>) {
    }
}
