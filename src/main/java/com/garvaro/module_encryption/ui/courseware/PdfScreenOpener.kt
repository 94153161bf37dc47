/*
 * Opens the decrypted file with preview type 3 once the order-lock query returns its integer
 * result. It reuses the market info captured earlier and a ReportData that also says whether the
 * record allows PDF download.
 */
package com.garvaro.module_encryption.ui.courseware

import app.route.EncryptionRoutes
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo

class PdfScreenOpener(
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val info: MarketInfo,
    private val recordId: String?,
    private val fragment: GroupCoursewareListFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val fileName = finalFileName.replace(".iepf", "")
        val name = model.tenantName
        val logoUrl = model.tenantLogo
        val fileRecordId = recordId ?: ""
        val reportData = com.garlator.lib_base.data.bean.ReportData(
            model.fileName,
            model.fileId,
            model.fileSize,
            model.fileType,
            model.courseNumber,
            pdfDown = (model.pdfDown == 1)
        )
        EncryptionRoutes.openEncryptionFile(
            listEncrypt = listEncrypts,
            tabType = 0,
            previewType = 3,
            name = fileName,
            currentTab = "courseware",
            tenantName = name,
            logoUrl = logoUrl,
            interfaceData = info,
            recordId = fileRecordId,
            reportData = reportData,
            fileCourseNumberIsNull = it == 0,
            isCoursePlatform = !(GroupCoursewareListFragment.isPdfScreen(fragment)),
            isNet = fragment.netError
        )
    }
}
