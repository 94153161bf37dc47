/*
 * Flow stage that decrypts each bean's file at path into its toFileTempEncrypt temp file with the
 * bean's secret key, reporting progress through a FileDetailsActivityDecryptResultProgress. A bean
 * that fails is not passed downstream; instead its temp file is removed, the dialog shows failure
 * and decodeCallback gets false.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.secretkey.CryptoUtils
import com.garlator.lib_base.secretkey.FolderUtil
import com.garlator.lib_base.utils.LogUtil
import com.garlator.lib_base.widgets.dialog.InfoDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//解密临时文件的流
class DecryptFilter(    private val flow: Flow<DecryptFileBean>,
                        private val activity: FileDetailsActivity,
                        private val selectData: MutableList<DecryptFileBean> ) :
    Flow<DecryptFileBean> {
    override suspend fun collect(collector: FlowCollector<DecryptFileBean>) {
        flow.collect(object : FlowCollector<DecryptFileBean> { override suspend fun emit(value: DecryptFileBean) {
            var result = CryptoUtils.decryptFile(value.fileKdRelationRequestBean?.secretKey, value.path, value.toFileTempEncrypt, FileDetailsActivityDecryptResultProgress(activity, selectData))
            if (!result) {
                LogUtil.e("2222222222222222222222")
                InfoDialog.updateState("1.00", 2, "解密失败")
                FolderUtil.delete(activity.mContext, value.toFileTempEncrypt)
                activity.decodeCallback(value, false)
            }
            // Emitting only on success means a failed bean stops here and never reaches later
            // stages.
            if (result) {
                collector.emit(value)
            }
        }
        })
    }
}
