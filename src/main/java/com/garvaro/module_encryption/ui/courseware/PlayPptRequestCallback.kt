/*
 * Runs after a file relation request has been submitted. It queries the relation for the record's
 * organization and accreditation ids. When the view model delivers the result, it opens
 * PptWebViewActivity with the returned PPT URL, the result itself, and a ReportData built from the
 * record plus the submitted recordId.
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

internal class PlayPptRequestCallback(private val model: CoursewareBean.Record, private val fragment: OrdinaryCoursewareListFragment) : Function1<SubmitFileKdRelationRequestBean, String> {
    override fun invoke(bean: SubmitFileKdRelationRequestBean): String {
        // Only orgId and accreditId go into the query; the other record fields are used later for
        // ReportData.
        val map: JsonObject = JsonObject().apply {
            addProperty("orgId", model.orgId)
            addProperty("accreditId", model.accreditId)
        }
        fragment.viewModel.queryRelation(map.toJson()) {
            // Launching on the fragment's lifecycleScope ties hiding the loader and starting the
            // activity to the fragment's lifecycle, so the work is cancelled if the fragment is
            // destroyed.
            fragment.lifecycleScope.launch {
                fragment.hideLoading()
                PptWebViewActivity.start(
                    fragment.requireActivity(),
                    it.pptUrl.orEmpty(),
                    it,
                    ReportData(
                        model.fileName,
                        model.fileId,
                        model.fileSize,
                        model.fileType,
                        model.courseNumber,
                        model.filePath,
                        bean.recordId.orEmpty()
                    )
                )
            }
        }
        // The returned string is always empty; navigation happens asynchronously, after invoke has
        // already returned.
        return  ""
    }
}
