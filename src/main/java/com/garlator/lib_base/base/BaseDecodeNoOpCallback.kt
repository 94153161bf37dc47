/*
 * Singleton callback accepting a map of String to SubmitFileKdRelationRequestBean whose invoke
 * ignores it entirely.
 */
package com.garlator.lib_base.base

import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal object BaseDecodeNoOpCallback : (Map<String, SubmitFileKdRelationRequestBean>) -> Unit {
    override fun invoke(it: Map<String, SubmitFileKdRelationRequestBean>) {
    }
}
