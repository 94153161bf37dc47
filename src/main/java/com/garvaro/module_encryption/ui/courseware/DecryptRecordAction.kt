/*
 * No-argument action that builds a decrypt request for one courseware record. It routes the
 * outcome back to the fragment: success together with the record, or failure with its message and
 * code.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.ext.toJson
import com.google.gson.JsonObject

class DecryptRecordAction(
    private val model: CoursewareBean.Record,
    private val fragment: GroupCoursewareListFragment
) : () -> Unit {
    override fun invoke() {
        val secretFile = JsonObject().apply {
            addProperty("fileId", model.fileId)
            addProperty("fileName", model.fileName)
            addProperty("filePath", model.localFilePath)
            addProperty("courseNumber", model.courseNumber)
        }
        val params = JsonObject().apply {
            // Coordinates are always sent as fixed zeros.
            addProperty("longitudes", 0)
            addProperty("latitude", 0)
            // The record's file details are nested as an object under secretFile rather than
            // flattened into params.
            add("secretFile", secretFile)
        }
        fragment.mViewModel.requestDecrypt(
            params.toJson(),
            { fragment.onSubmitSuccess(it, model) },
            { msg, code -> fragment.onDecryptError(msg, code) }
        )
    }
}
