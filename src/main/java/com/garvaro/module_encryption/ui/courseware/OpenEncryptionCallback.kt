/*
 * Receives market info and opens the decrypted file through EncryptionRoutes. The preview settings
 * depend on the type that FileUtils reports for the decrypted path. Every branch shares the same
 * one-entry path list, tab type 0, the courseware tab, the tenant name and logo, and a ReportData
 * built from the record. The branches differ in display name, preview type and extra flags. Types
 * 0, 1 and 6 open at once. Any other type first waits on an order-lock query.
 */
package com.garvaro.module_encryption.ui.courseware

import app.route.EncryptionRoutes
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.FileUtils
import com.google.gson.JsonObject

class OpenEncryptionCallback(
    private val finalNewpath: String?,
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val recordId: String?,
    private val fragment: GroupCoursewareListFragment
) : (MarketInfo) -> Unit {
    override fun invoke(it: MarketInfo) {
        when (FileUtils.typeOf(finalNewpath)) {
            0 -> {
                // The display name drops the .iepf suffix wherever it occurs, so lesson.iepf
                // becomes lesson.
                val name = finalFileName.replace(".iepf", "")
                val tenantName = model.tenantName
                val tenantLogo = model.tenantLogo
                // A missing record id is sent as an empty string.
                val fileRecordId = recordId ?: ""
                val reportData = com.garlator.lib_base.data.bean.ReportData(
                    model.fileName,
                    model.fileId,
                    model.fileSize,
                    model.fileType,
                    model.courseNumber
                )
                val netError = fragment.netError
                // Viewing is allowed whenever the record's orderLock is not 1. Otherwise progress
                // must reach viewPlan: process 40 against viewPlan 50 gives false. Missing values
                // count as 0, so when both are absent the result is true.
                val hasPermission = (model.orderLock != 1) || ((it.orgFile?.process ?: 0) >= (it.lockJsonObject?.viewPlan ?: 0))
                // The speed restriction checks the market info's own orderLock, not the record's,
                // and needs isForbidSpeed to be exactly true.
                val isForbidSpeed = (it.orderLock == 1) && (it.lockJsonObject?.isForbidSpeed == true)
                EncryptionRoutes.openEncryptionFile(
                    listEncrypt = listEncrypts,
                    tabType = 0,
                    previewType = 1,
                    name = name,
                    currentTab = "courseware",
                    tenantName = tenantName,
                    logoUrl = tenantLogo,
                    interfaceData = it,
                    recordId = fileRecordId,
                    reportData = reportData,
                    isNet = netError,
                    isForbidden = isForbidSpeed,
                    hasPermission = hasPermission
                )
            }
            1 -> {
                // Here the name loses the file id instead of the suffix, so abc123report with id
                // abc123 becomes report.
                val name = finalFileName.replace(model.fileId, "")
                val tenantName = model.tenantName
                val tenantLogo = model.tenantLogo
                val fileRecordId = recordId ?: ""
                val reportData = com.garlator.lib_base.data.bean.ReportData(
                    model.fileName,
                    model.fileId,
                    model.fileSize,
                    model.fileType,
                    model.courseNumber
                )
                // No permission or speed flags are passed here, so the route's defaults apply.
                EncryptionRoutes.openEncryptionFile(
                    listEncrypt = listEncrypts,
                    tabType = 0,
                    previewType = 0,
                    name = name,
                    currentTab = "courseware",
                    tenantName = tenantName,
                    logoUrl = tenantLogo,
                    interfaceData = it,
                    recordId = fileRecordId,
                    reportData = reportData,
                    isNet = fragment.netError
                )
            }
            6 -> {
                val name = finalFileName.replace(".iepf", "")
                val tenantName = model.tenantName
                val tenantLogo = model.tenantLogo
                val fileRecordId = recordId ?: ""
                val reportData = com.garlator.lib_base.data.bean.ReportData(
                    model.fileName,
                    model.fileId,
                    model.fileSize,
                    model.fileType,
                    model.courseNumber
                )
                model.courseNumber?.length
                // Unlike the other branches, no market info is passed on.
                EncryptionRoutes.openEncryptionFile(
                    listEncrypt = listEncrypts,
                    tabType = 0,
                    previewType = 2,
                    name = name,
                    currentTab = "courseware",
                    tenantName = tenantName,
                    logoUrl = tenantLogo,
                    interfaceData = null,
                    recordId = fileRecordId,
                    reportData = reportData,
                    isNet = fragment.netError
                )
            }
            else -> {
                // The lock query is keyed by course number. Its result goes to PdfScreenOpener
                // together with this market info, so the file opens only when that query calls
                // back.
                val json = JsonObject().apply {
                    addProperty("courseNumber", model.courseNumber)
                }
                fragment.mViewModel.queryOrderLock(json.toJson(), PdfScreenOpener(listEncrypts, finalFileName, model, it, recordId, fragment))
            }
        }
    }
}
