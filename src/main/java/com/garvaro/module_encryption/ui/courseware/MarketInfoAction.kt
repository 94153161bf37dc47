/*
 * Receives market info for a courseware file and opens it through the encryption route, choosing
 * the call by the integer file type of the new path. Types 6, 1 and 0 open at once with third
 * arguments 2, 0 and 1. Any other type first queries the course's order lock and passes control to
 * PdfScreenAction. Each route gets the encrypted list, start index 0, tenant name and logo, the
 * market info, the record id (empty when null) and a report built from the record.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.MarketInfo
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.FileUtils
import app.route.EncryptionRoutes
import com.google.gson.JsonObject

internal class MarketInfoAction(
    private val finalNewpath: String?,
    private val listEncrypts: ArrayList<String>,
    private val finalFileName: String,
    private val model: CoursewareBean.Record,
    private val recordId: String?,
    private val fragment: OrdinaryCoursewareListFragment,
) : (MarketInfo) -> Unit {
    override fun invoke(it: MarketInfo) {
        when (FileUtils.getFileType(finalNewpath)) {
            // The title drops every ".iepf" in the name, so "lesson.iepf" becomes "lesson".
            6 -> {
                EncryptionRoutes.openEncryptionWithReport(
                    listEncrypts,
                    0,
                    2,
                    finalFileName.replace(".iepf", ""),
                    "courseware",
                    model.tenantName,
                    model.tenantLogo,
                    it,
                    recordId ?: "",
                    ReportData(
                        model.fileName,
                        model.fileId,
                        model.fileSize,
                        model.fileType,
                        model.courseNumber
                    ),
                    playMode = fragment.playMode
                )
            }
            // Unlike the other branches, this one removes every occurrence of the record's fileId
            // from the name instead of the extension.
            1 -> {
                EncryptionRoutes.openEncryptionWithReport(
                    listEncrypts,
                    0,
                    0,
                    finalFileName.replace(model.fileId, ""),
                    "courseware",
                    model.tenantName,
                    model.tenantLogo,
                    it,
                    recordId ?: "",
                    ReportData(
                        model.fileName,
                        model.fileId,
                        model.fileSize,
                        model.fileType,
                        model.courseNumber
                    ),
                    playMode = fragment.playMode
                   )
            }
            // Only this branch passes the record's progress and lock flags. isUnlocked also needs
            // the record's own orderLock to be 0, and a missing progress or viewPlan counts as 0.
            // For example, market orderLock 1 with progress 40 and viewPlan 60 stays locked. Speed
            // is forbidden only when orderLock is 1 and the lock object's isForbidSpeed is true.
            0 -> {
                EncryptionRoutes.openEncryptionWithReport(
                    listEncrypts,
                    0,
                    1,
                    finalFileName.replace(".iepf", ""),
                    "courseware",
                    model.tenantName,
                    model.tenantLogo,
                    it,
                    recordId ?: "",
                    ReportData(
                        model.fileName,
                        model.fileId,
                        model.fileSize,
                        model.fileType,
                        model.courseNumber,
                        process = model.process
                    ),
                    playMode = fragment.playMode,
                    // unlocked unless order lock is on and the required progress is not yet reached
                    isUnlocked = it.orderLock != 1 ||
                        (model.orderLock == 0 &&
                            (it.orgFile?.process ?: 0) >= (it.lockJsonObject?.viewPlan ?: 0)),
                    isForbidSpeed = it.orderLock == 1 && it.lockJsonObject?.isForbidSpeed == true
                )
            }
            else -> {
                // The order-lock query is keyed by course number alone, and its integer result
                // drives PdfScreenAction.
                val courseParams = JsonObject().apply {
                    addProperty("courseNumber", model.courseNumber)
                }
                fragment.viewModel.queryOrderLock(
                    courseParams.toJson(),
                    PdfScreenAction(listEncrypts, finalFileName, model, it, recordId, fragment)
                )
            }
        }
    }
}
