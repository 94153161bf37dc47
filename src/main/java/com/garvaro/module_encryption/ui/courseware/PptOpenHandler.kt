/*
 * Runs once a file-relation request bean is available. It submits the record's orgId to the view
 * model. On success it dismisses loading inside the fragment's lifecycle scope and opens the PPT
 * web view. The web view gets the returned info and report data built from the record and the
 * bean's recordId.
 */
package com.garvaro.module_encryption.ui.courseware

import androidx.lifecycle.lifecycleScope
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.data.bean.SubmitFileKdRelationRequestBean
import com.garlator.lib_base.ext.toJson
import com.garvaro.module_encryption.ui.PptWebViewActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

class PptOpenHandler(
    private val model: CoursewareBean.Record,
    private val fragment: GroupCoursewareListFragment) :
    Function1<SubmitFileKdRelationRequestBean, Any> {
    override fun invoke(bean: SubmitFileKdRelationRequestBean): Any {
        fragment.mViewModel.submitRelation(
            JsonObject().apply {
                // Only orgId goes into the request, and the bean passed in is used later just for
                // its recordId.
                addProperty("orgId", model.orgId)
            }.toJson(),
            success = { info ->
                fragment.lifecycleScope.launch {
                    fragment.dismissLoading()

                    PptWebViewActivity.start(
                        fragment.requireActivity(),
                        info.pptUrl ?: "",
                        info,
                        ReportData(
                            model.fileName,
                            model.fileId,
                            model.fileSize,
                            model.fileType,
                            model.courseNumber,
                            model.filePath,
                            bean.recordId ?: ""
                        )
                    )
                }

            }
        )
        // The empty string only fills the Any return type, and the real work finishes later in the
        // success callback.
        return ""
    }
}
