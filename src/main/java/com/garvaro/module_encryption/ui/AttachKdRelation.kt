/*
 * Stores a kd relation request on a file entity and returns that same entity, so calls can chain.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

internal fun FileEntity.attachKdRelation(relation: SubmitFileKdRelationRequestBean) = apply {
    this.fileKdRelationRequestBean = relation
}
