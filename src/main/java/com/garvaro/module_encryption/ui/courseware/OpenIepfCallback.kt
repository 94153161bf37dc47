/*
 * A MarketInfo callback that opens the decrypted paths through
 * EncryptionRoutes.openEncryptionWithReport, passing 1 as the third argument together with the
 * record's tenant and report details.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import app.route.EncryptionRoutes
import java.util.ArrayList

/**
 * 打开 IEPF 文件（模式 1）。
 * 封装 EncryptionRoutes.openEncryptionWithReport 调用。
 */
class OpenIepfCallback(
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val recordId: String?
) : (MarketInfo) -> Unit {
    /**
     * The displayed name drops every ".iepf", so "lesson.iepf" becomes "lesson". A null recordId
     * becomes an empty string, and the market info from the query is passed through unchanged.
     */
    override fun invoke(marketInfo: MarketInfo) {
        EncryptionRoutes.openEncryptionWithReport(
            listEncrypts,
            0,
            1,
            finalFileName.replace(".iepf", ""),
            "courseware",
            model.tenantName,
            model.tenantLogo,
            marketInfo,
            recordId ?: "",
            reportData = ReportData(
                fileName = model.fileName,
                fileId = model.fileId,
                fileSize = model.fileSize,
                fileOrigin = model.fileType
            )
        )
    }
}
