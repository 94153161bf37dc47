/*
 * A MarketInfo callback that opens the decrypted paths through
 * EncryptionRoutes.openEncryptionWithReport, passing 0 as the third argument, the record's tenant
 * details and a ReportData built from the record.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import app.route.EncryptionRoutes
import java.util.ArrayList

/**
 * 打开加密文件（文件ID回调）。
 * 封装 EncryptionRoutes.openEncryptionWithReport 调用。
 */
class OpenFileIdCallback(
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val recordId: String?
) : (MarketInfo) -> Unit {
    /**
     * Removes every occurrence of model.fileId from the name, so "abc123.pdf" with fileId "123"
     * becomes "abc.pdf". A null recordId is sent as an empty string.
     */
    override fun invoke(marketInfo: MarketInfo) {
        EncryptionRoutes.openEncryptionWithReport(
            listEncrypts,
            0,
            0,
            finalFileName.replace(model.fileId, ""),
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
