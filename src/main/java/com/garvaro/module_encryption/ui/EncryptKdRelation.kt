/*
 * Sets the kd relation on a FileEntity and returns the same instance, so the call can be chained
 * inside a mapping step.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal fun FileEntity.attachKdRelation(fileKdRelation: SubmitFileKdRelationRequestBean): FileEntity {
    fileKdRelationRequestBean = fileKdRelation
    return this
}
