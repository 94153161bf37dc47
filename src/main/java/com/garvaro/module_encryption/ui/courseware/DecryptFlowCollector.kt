/*
 * Counts each decrypted result the flow emits. Once the count reaches the expected list size, it
 * marks the dialog complete and asks the view model for market info. The reply goes to
 * OpenEncryptionCallback, which opens the file. The count sits in a shared IntRef, so it lasts
 * across emits and is visible to whoever created it. An empty expected list instead reports
 * failure to the dialog and hands the bean back to the fragment.
 */
package com.garvaro.module_encryption.ui.courseware

import com.garvaro.module_encryption.data.bean.CoursewareBean
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DecryptFlowCollector<T>(
    private val counter: Ref.IntRef,
    private val decryptedFiles: List<DecryptFileBean>,
    private val cacheBean: DecryptFileBean,
    private val record: CoursewareBean.Record,
    private val fragment: GroupCoursewareListFragment
) : FlowCollector<DecryptFileBean> {

    override suspend fun emit(value: DecryptFileBean) {
        handleDecryptResult(value)
    }

    suspend fun handleDecryptResult(bean: DecryptFileBean) {
        // The counter is incremented before the comparison, so with three expected files the third
        // emit makes it 3 and starts the opening.
        counter.element += 1
        if (counter.element == decryptedFiles.size) {
            InfoDialog.updateState("1.00", 1, "解密已完成")
            val toFileTempEncrypt = bean.toFileTempEncrypt
            val cacheName = cacheBean.fileName ?: ""
            val recordId = bean.fileKdRelationRequestBean?.recordId
            val viewPlan = bean.fileKdRelationRequestBean?.viewPlan
            // A null temp path becomes an empty string, so the list always holds exactly one
            // entry.
            val listEncrypts = arrayListOf(toFileTempEncrypt ?: "")
            val json = JsonObject().apply {
                addProperty("orgId", record.orgId)
                addProperty("accreditId", record.accreditId)
            }
            fragment.mViewModel?.getMarketInfo(json.toJson(), OpenEncryptionCallback(toFileTempEncrypt, listEncrypts, cacheName, record, recordId, fragment))
        } else if (decryptedFiles.size == 0) {
            InfoDialog.updateState("1.00", 2, "解密失败")

            fragment.decodeCallback(bean, true)
            LogUtil.error("55555555555555555")
        }
    }

}
