/*
 * Stores the given relation request on the file entity in place and returns that same entity, so
 * the call can be chained.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.FileEntity
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean

private suspend fun attachRelation(
    fileEntity: FileEntity, fileKdRelationRequestBean: SubmitFileKdRelationRequestBean
): FileEntity = fileEntity.apply { this.fileKdRelationRequestBean = fileKdRelationRequestBean }
