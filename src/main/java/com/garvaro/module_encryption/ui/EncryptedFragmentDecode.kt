/*
 * Adds recordId to the request parameters, submits them as JSON through the view model, and from
 * its completion lambda runs decodeInBackground on the Default dispatcher.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.data.bean.DecryptFileBean
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun EncryptedFragment.decodeCallback(params: MutableMap<String, Any?>, decryptFileBean: DecryptFileBean, data: DecryptionCallbacksBean) {
    // A missing relation bean or record id still writes the key, with an empty string.
    val id = decryptFileBean.fileKdRelationRequestBean?.recordId ?: ""
    params["recordId"] = id
    (viewModel as EncryptedViewModel).submitDecryption(params.toJson()) {
        // Launching in lifecycleScope cancels the background decode when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                decodeInBackground(data)
            }
        }
    }
}
