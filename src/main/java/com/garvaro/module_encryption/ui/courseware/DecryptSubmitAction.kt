/*
 * Builds a decryption request for one courseware record and submits it through the fragment's view
 * model. The record's id, name, local path and course number go into a nested secretFile object,
 * next to longitude and latitude fixed at zero. On success the result goes to
 * SubmitRelationSuccess with the same record, and on failure to DecryptFailureAction.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject

internal class DecryptSubmitAction(
    private val model: CoursewareBean.Record,
    private val fragment: OrdinaryCoursewareListFragment,
) : () -> Unit {
    override fun invoke() {
        val secretFile = JsonObject().apply {
            addProperty("fileId", model.fileId)
            addProperty("fileName", model.fileName)
            addProperty("filePath", model.localFilePath)
            addProperty("courseNumber", model.courseNumber)
        }
        val jsonRoot = JsonObject().apply {
            addProperty("longitudes", 0)
            addProperty("latitude", 0)
            add("secretFile", secretFile) // course record
        }
        fragment.viewModel.decryptFile(
            jsonRoot.toJson(),
            SubmitRelationSuccess(fragment, model),
            DecryptFailureAction(fragment)
        )
    }
}
