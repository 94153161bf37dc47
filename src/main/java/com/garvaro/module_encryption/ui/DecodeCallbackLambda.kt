/*
 * Suspend function object that adds recordId to the shared params map, sends the map as JSON
 * through the view model's decodeCallback, and in that call's success lambda saves the held bean
 * to the local decryption database.
 */
package com.garvaro.module_encryption.ui

import androidx.lifecycle.lifecycleScope
import com.garlator.lib_base.base.App
import com.garlator.lib_base.db.DecryptionCallbacksBean
import com.garlator.lib_base.ext.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DecodeCallbackLambda(
    private val fragment: EncryptedFragment,
    private val params: MutableMap<String, Any>,
    private val data:DecryptionCallbacksBean,
    private val recordId: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Writes into the caller's own map, so the key stays set afterwards.
        params["recordId"] =recordId
        //执行解密成功回调
        fragment.mViewModel.decodeCallback(params.toJson())
        {
            //回调成功后保存本次记录
            fragment.lifecycleScope.launch {
                withContext(Dispatchers.Default) {
                    App.decryptionDatabase.decryptionCallbacksDao().insert(data)

                }
            }

        }
    }
}
