/*
 * Reacts to each decrypted file bean a flow emits and counts every emission in a Ref.IntRef passed
 * in from outside. It acts only when that count equals the size of the expected list. At that
 * point it takes the temp path from the final bean and wraps it in a one-element list. It then
 * routes by the code FileUtils.fileTypeOf returns. Code 6 opens the file at once with no market
 * info. Every other code first calls the fragment's view model queryMarketInfo with an orgId JSON
 * and passes a callback that opens the file once market info arrives.
 */
package com.garvaro.module_encryption.ui.courseware

import app.route.EncryptionRoutes
import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.data.bean.ReportData
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.utils.FileUtils
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.google.gson.JsonObject
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解密完成收集器。
 * 封装解密完成后的 collector.collect { ... } 逻辑。
 */
class DecryptedFileCollector(
    private val count: Ref.IntRef,
    private val list: List<DecryptFileBean>,
    private val originalBean: DecryptFileBean,
    private val record: CoursewareBean.Record,
    private val fragment: HomeCoursewareItemFragment
) : FlowCollector<DecryptFileBean> {

    /**
     * Every emission goes through collectDecryptedFile, so the shared counter has to start in step
     * with list before the flow begins emitting.
     */
    override suspend fun emit(value: DecryptFileBean) {
        collectDecryptedFile(value)
    }

    private suspend fun collectDecryptedFile(bean: DecryptFileBean) {
        // The counter is increased before the check. With a list of 3, the first two emissions
        // only count and the third one opens the file.
        count.element++
        if (count.element == list.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")
            // Only the last emitted bean supplies the path and recordId, while the display name
            // comes from originalBean.
            val toFileTempEncrypt = bean.toFileTempEncrypt
            val fileName = originalBean.fileName ?: ""
            val recordId = bean.fileKdRelationRequestBean?.recordId
            val listEncrypts: ArrayList<String> = ArrayList()
            // A null path is added as an empty string, so the list always holds exactly one entry.
            listEncrypts.add(toFileTempEncrypt ?: "")
            val json = JsonObject()
            json.addProperty("orgId", record.orgId)
            when (FileUtils.fileTypeOf(toFileTempEncrypt)) {
                0 -> {
                    // If getViewModel returns null, nothing is queried and the file is not opened.
                    fragment.getViewModel()?.queryMarketInfo(json.toJson(), OpenIepfCallback(
                        listEncrypts, fileName, record, recordId))
                }
                1 -> {
                    fragment.getViewModel()?.queryMarketInfo(json.toJson(), OpenFileIdCallback(
                        listEncrypts, fileName, record, recordId))
                }
                // Opens with a null market info and strips ".iepf" from the name, so "lesson.iepf"
                // becomes "lesson".
                6 -> {
                    EncryptionRoutes.openEncryptionWithReport(
                        listEncrypts,
                        0,
                        2,
                        fileName.replace(".iepf", ""),
                        "courseware",
                        record.tenantName,
                        record.tenantLogo,
                        null,
                        recordId ?: "",
                        reportData = ReportData(
                            fileName = record.fileName,
                            fileId = record.fileId,
                            fileSize = record.fileSize,
                            fileOrigin = record.fileType)
                    )
                }
                else -> {
                    // Handles every type code other than 0, 1 and 6.
                    fragment.getViewModel()?.queryMarketInfo(json.toJson(), OpenIepfCallbackMode3(
                        listEncrypts, fileName, record, recordId))
                }
            }
        } else if (list.size == 0) {
            // This branch runs only for an empty list, after the count has already failed to match
            // zero.
            InfoDialog.updateState("1.00", 2, "解密失败")
            fragment.handleDecryptFailure(bean, true)
            LogUtil.error("55555555555555555")
        }
    }
}
