/*
 * Opens a courseware file through the encryption route once the order-lock query returns an
 * integer, using third argument 3 and the name without ".iepf".
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import app.route.EncryptionRoutes

internal class PdfScreenAction(
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val market: MarketInfo,
    private val recordId: String?,
    private val fragment: OrdinaryCoursewareListFragment,
) : (Int) -> Unit {
    override fun invoke(pdfScreen: Int) {
        // Landscape is set only when pdfScreen is 0. The watermark shows unless the fragment
        // reports offline, and pdfDown is true only when the record's flag equals 1.
        EncryptionRoutes.openEncryptionWithReport(
            listEncrypts,
            0,
            3,
            finalFileName.replace(".iepf", ""),
            "courseware",
            model.tenantName,
            model.tenantLogo,
            market,
            recordId ?: "",
            ReportData(
                model.fileName,
                model.fileId,
                model.fileSize,
                model.fileType,
                model.courseNumber,
                pdfDown = model.pdfDown == 1,
            ),
            isPdfLand = pdfScreen == 0,
            isWatermark = !fragment.isOffline(),
            playMode = fragment.playMode
        )
    }
}
