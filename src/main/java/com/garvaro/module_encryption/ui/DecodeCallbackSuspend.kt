/*
 * Adds the decrypted file's record id to the request parameters, sends them as JSON to the view
 * model's accredit decode callback, and deletes the stored callback row when that call's
 * completion block runs.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.base.App
import com.garlator.lib_base.ext.toJson

fun EncryptedFragment.decodeCallbackSuspend(params: MutableMap<String, Any>, it: DecryptFileBean, data: DecryptionCallbacksBean) {
    // A missing relation bean or record id gives an empty string, so the "recordId" key is always
    // written.
    val recordId = it?.fileKdRelationRequestBean?.recordId ?:""
        params.put("recordId",recordId)
    mViewModel.fileAccreditDecodeCallback(
        params.toJson()) {
            App.decryptionDatabase.decryptionCallbacksDao().delete(data)
        }
}
